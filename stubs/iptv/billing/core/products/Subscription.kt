// Stand-in for the billing module (iptv.billing.core, the billing service boundary): Subscription with its
// base plans and their offers. Only a test makes one (see BillingHelper.offeredSubscriptions).
package iptv.billing.core.products

import android.content.Context
import iptv.billing.R
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

class Subscription(
    val id: String,
    val basePlans: List<BasePlan>,
) {
    class BasePlan(
        val id: String,
        val subscriptionId: String,
        val baseOffer: Offer?,
        val availableOffer: Offer?,
    )

    /**
     * [billingPeriod] is an ISO 8601 period such as "P1W", "P1M" or "P1Y".
     */
    class Offer(
        val token: String,
        val priceAmountMicros: Long,
        val currencyCode: String,
        val billingPeriod: String,
    ) {
        fun getFormattedPrice(context: Context, withPeriod: Boolean): String {
            val format = NumberFormat.getCurrencyInstance().apply {
                currency = Currency.getInstance(currencyCode)
            }
            val price = format.format(BigDecimal.valueOf(priceAmountMicros, 6))
            return if (withPeriod) "$price / ${formatPeriod(context)}" else price
        }

        private fun formatPeriod(context: Context): String {
            val match = Regex("P(\\d+)([DWMY])").matchEntire(billingPeriod) ?: return billingPeriod
            val count = match.groupValues[1].toInt()
            val resources = context.resources
            return when (match.groupValues[2]) {
                "D" -> resources.getQuantityString(R.plurals.unit_days, count, count)
                "W" -> resources.getQuantityString(R.plurals.unit_weeks, count, count)
                "M" -> resources.getQuantityString(R.plurals.unit_months, count, count)
                else -> resources.getString(R.string.unit_years, count)
            }
        }
    }
}
