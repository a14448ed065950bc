/*
 * Stores purchase options under string tags and resolves one tag into the product id and offer
 * token to buy; options must be added before setCurrentOffer, and unmatched tags yield empty
 * strings.
 */
package com.brivetor.smart.tv.pro.player.m3u.model.premium

import androidx.lifecycle.ViewModel
import iptv.billing.core.products.OneTimePayment
import iptv.billing.core.products.Subscription
import javax.inject.Inject

class PremiumViewModel @Inject constructor() : ViewModel() {

    var productId = ""
        private set
    var offerToken = ""
        private set
    private val oneTimePayments = arrayListOf<Pair<String, OneTimePayment>>()
    private val basePlans = arrayListOf<Pair<String, Subscription.BasePlan>>()

    /**
     * Every call overwrites both values, so an unknown tag clears the previous selection.
     */
    fun setCurrentOffer(tag: String) {
        productId = findProductIdByTag(tag)
        offerToken = findOfferTokenByTag(tag)
    }

    fun addOneTimePaymentWithTag(tag: String, oneTimePayment: OneTimePayment) {
        oneTimePayments.add(tag to oneTimePayment)
    }

    fun addBasePlanWithTag(tag: String, offer: Subscription.BasePlan) {
        basePlans.add(tag to offer)
    }

    /**
     * One-time payments are checked before base plans, so a tag in both resolves to the one-time
     * payment's id.
     */
    private fun findProductIdByTag(tag: String) =
        oneTimePayments.firstOrNull { it.first == tag }?.second?.id
            ?: basePlans.firstOrNull { it.first == tag }
                ?.second?.subscriptionId ?: ""

    // One-time payments carry no offer token
    private fun findOfferTokenByTag(tag: String) =
        oneTimePayments.firstOrNull { it.first == tag }?.let { "" }
            ?: basePlans.firstOrNull { it.first == tag }
                ?.second?.availableOffer?.token ?: ""

}
