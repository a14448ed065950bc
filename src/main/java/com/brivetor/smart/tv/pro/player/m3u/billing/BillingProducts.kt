/*
 * Holds product identifiers in two fixed lists, one-time purchases and subscriptions, with three
 * of each.
 */
package com.brivetor.smart.tv.pro.player.m3u.billing

object BillingProducts {

    val oneTimePayments = listOf(
        "onboarding_purchase_220424",
        "main_purchase_220424",
        "offer_sale_30",
    )

    val subscriptions = listOf(
        "main_weekly_sub220424",
        "main_month_sub220424",
        "onbordin_sub_week_trial",
    )
}
