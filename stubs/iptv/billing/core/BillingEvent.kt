// Stand-in for the billing module (iptv.billing.core, the billing service boundary): BillingEvent,
// what a purchase flow reports to a BillingHelper's listener.
package iptv.billing.core

enum class BillingEvent {
    PURCHASE_COMPLETE,
    ERROR,
}
