// Stand-in for the billing module (iptv.billing.core, the billing service boundary): OneTimePayment, a
// one-time product with its price. Only a test makes one (see BillingHelper.offeredOneTimePayments).
package iptv.billing.core.products

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency

class OneTimePayment(
    val id: String,
    val priceAmountMicros: Long,
    val currencyCode: String,
) {
    /**
     * The price with at least [minimumFractionDigits] fraction digits and [divider] as the decimal
     * separator, followed by the currency symbol, e.g. "4,990 $" for (3, ',').
     */
    fun buildFormattedPriceString(minimumFractionDigits: Int, divider: Char): String {
        val currency = Currency.getInstance(currencyCode)
        val symbols = DecimalFormatSymbols.getInstance().apply { decimalSeparator = divider }
        val format = DecimalFormat("0", symbols).apply {
            this.minimumFractionDigits = minimumFractionDigits
            maximumFractionDigits = maxOf(minimumFractionDigits, currency.defaultFractionDigits)
        }
        return "${format.format(BigDecimal.valueOf(priceAmountMicros, 6))} ${currency.symbol}"
    }
}
