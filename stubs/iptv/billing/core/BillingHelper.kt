// Stand-in for the billing module (iptv.billing.core, the billing service boundary): BillingHelper.
// It answers unpaid: the owned-purchases listener hears `false`; the product lists hold only what a test
// put in `offeredOneTimePayments` / `offeredSubscriptions`; a launched purchase completes only when a
// test calls `completePendingPurchase()`. Listener calls and LiveData posts happen on the main thread.
package iptv.billing.core

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import iptv.billing.core.products.OneTimePayment
import iptv.billing.core.products.Subscription
import java.util.concurrent.CopyOnWriteArrayList

class BillingHelper(
    context: Context,
    oneTimePaymentProductIds: List<String>,
    subscriptionsProductIds: List<String>,
    private val listener: (BillingEvent, String?, Int?) -> Unit,
) {
    private val oneTimePayments = offeredOneTimePayments.filter { it.id in oneTimePaymentProductIds }
    private val subscriptions = offeredSubscriptions.filter { it.id in subscriptionsProductIds }

    private val _oneTimePaymentsLiveData = MutableLiveData<List<OneTimePayment>>()
    val oneTimePaymentsLiveData: LiveData<List<OneTimePayment>> = _oneTimePaymentsLiveData

    private val _subscriptionsLiveData = MutableLiveData<List<Subscription>>()
    val subscriptionsLiveData: LiveData<List<Subscription>> = _subscriptionsLiveData

    @Volatile
    private var connected = true

    init {
        _oneTimePaymentsLiveData.postValue(oneTimePayments)
        _subscriptionsLiveData.postValue(subscriptions)
    }

    /**
     * Owned-purchases form: [listener] hears whether any purchase is owned, which here is always false.
     */
    constructor(
        context: Context,
        oneTimePurchasesIds: List<String>,
        subscriptionIds: List<String>,
        listener: (Boolean) -> Unit,
    ) : this(context, oneTimePurchasesIds, subscriptionIds, { _, _, _ -> }) {
        mainHandler.post { if (connected) listener(false) }
    }

    /**
     * Only a product this helper offers can be bought; the purchase then waits for a test's
     * [completePendingPurchase]. Any other product id answers [BillingEvent.ERROR].
     */
    fun launchPurchaseFlow(activity: Activity, productId: String, offerToken: String) {
        val offered = oneTimePayments.any { it.id == productId } || subscriptions.any { it.id == productId }
        if (!offered) {
            Log.i(TAG, "Purchase of '$productId' not launched: product not available")
            mainHandler.post {
                if (connected) listener(BillingEvent.ERROR, "Product '$productId' is not available", null)
            }
            return
        }
        Log.i(TAG, "Purchase of '$productId' launched; it stays pending")
        pendingPurchases.add(this)
    }

    fun endClientConnection() {
        connected = false
        pendingPurchases.remove(this)
    }

    companion object {
        private const val TAG = "BillingHelper"

        private val mainHandler = Handler(Looper.getMainLooper())

        private val pendingPurchases = CopyOnWriteArrayList<BillingHelper>()

        /** Test hook: one-time products offered to every helper created afterwards (filtered by its ids). */
        @JvmField
        val offeredOneTimePayments: MutableList<OneTimePayment> = CopyOnWriteArrayList()

        /** Test hook: subscriptions offered to every helper created afterwards (filtered by its ids). */
        @JvmField
        val offeredSubscriptions: MutableList<Subscription> = CopyOnWriteArrayList()

        /**
         * Test hook: completes every pending purchase. Each still-connected helper that launched one
         * hears [BillingEvent.PURCHASE_COMPLETE] once, posted to the main thread. Returns false when
         * nothing was pending.
         */
        @JvmStatic
        fun completePendingPurchase(): Boolean {
            val helpers = pendingPurchases.distinct()
            pendingPurchases.clear()
            helpers.forEach { helper ->
                mainHandler.post {
                    if (helper.connected) helper.listener(BillingEvent.PURCHASE_COMPLETE, null, null)
                }
            }
            return helpers.isNotEmpty()
        }

        /** Test hook: forgets the offered products and any pending purchase. */
        @JvmStatic
        fun reset() {
            offeredOneTimePayments.clear()
            offeredSubscriptions.clear()
            pendingPurchases.clear()
        }
    }
}
