/*
 * Shows an onboarding paywall that sells one lifetime one-time purchase, tying a BillingHelper to
 * PremiumViewModel and PremiumStateRepository. Billing is created first, and the price observer
 * then reads the helper's one-time payments. From them it picks the lifetime product, registers it
 * with the view model under a tag, marks it current and writes its price into the lifetime button.
 * Both purchase buttons start the billing flow with the product id and offer token the view model
 * holds at that moment. A completed purchase saves a premium state and navigates up, and
 * destroying the view closes the billing connection.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.onboarding

import android.text.Html
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.billing.BillingProducts
import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumState
import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumStateRepository
import com.brivetor.smart.tv.pro.player.m3u.databinding.FragmentOnboardingPaywallBinding
import com.brivetor.smart.tv.pro.player.m3u.fragment.base.BaseFragment
import com.brivetor.smart.tv.pro.player.m3u.model.premium.PremiumViewModel
import com.brivetor.smart.tv.pro.player.m3u.utils.firebase.sendFirebaseEvent
import dagger.hilt.android.AndroidEntryPoint
import iptv.billing.core.BillingEvent
import iptv.billing.core.BillingHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingPaywallFragment :
    Hilt_OnboardingPaywallFragment<FragmentOnboardingPaywallBinding>(FragmentOnboardingPaywallBinding::inflate) {

    @Inject
    lateinit var premiumStateRepository: PremiumStateRepository

    private val premiumViewModel: PremiumViewModel by viewModels()

    private var billingHelper: BillingHelper? = null

    override fun onViewCreated() {
        // Must run before setupPrice, which observes the helper's live data only when
        // billingHelper is already set, so reversing the order would show no price.
        initializeBilling()
        setupListeners()
        setupPrice()
        sendFirebaseEvent("onboarding_paywall_open")
    }

    private fun initializeBilling() {
        billingHelper = BillingHelper(
            context = requireContext(),
            oneTimePaymentProductIds = BillingProducts.oneTimePayments,
            subscriptionsProductIds = BillingProducts.subscriptions,
            listener = { billingEvent, _, _ ->
                when (billingEvent) {
                    // Only a completed purchase is handled; every other billing event and both
                    // extra listener arguments are ignored.
                    BillingEvent.PURCHASE_COMPLETE -> {
                        sendFirebaseEvent("onboarding_paywall_success")
                        lifecycleScope.launch {
                            // Navigation runs in the same coroutine after the premium state is
                            // saved, so the screen leaves only once the write has returned.
                            premiumStateRepository.insertPremiumState(PremiumState(isPremium = true))
                            findNavController().navigateUp()
                        }
                    }

                    else -> Unit
                }
            },
        )
    }

    private fun setupPrice() {
        billingHelper?.oneTimePaymentsLiveData?.observe(viewLifecycleOwner) { oneTimePayments ->
            lifecycleScope.launch(Dispatchers.IO) {
                val lifetimeOffer =
                    oneTimePayments.find { item -> item.id == "onboarding_purchase_220424" }
                val formattedPrice = lifetimeOffer
                    ?.buildFormattedPriceString(3, ',')
                    ?: "..."
                // If the lifetime product is not in the list, the launch ends here, no offer is
                // set and the subtitle keeps its current text.
                lifetimeOffer
                    ?.let { offer ->
                        premiumViewModel.addOneTimePaymentWithTag(
                            tag = PREMIUM_ONB_OFFER_LIFETIME_TIME_TAG,
                            oneTimePayment = offer
                        )
                        premiumViewModel.setCurrentOffer(PREMIUM_ONB_OFFER_LIFETIME_TIME_TAG)
                    }
                    ?: return@launch
                // Suspends until the lifecycle is at least resumed before touching the binding,
                // moving the UI update off the IO dispatcher.
                withResumed {
                    binding.btnLifetimeAccess.setSubtitleText(
                        Html.fromHtml(
                            getString(R.string.s_one_time_payment_onb_paywall)
                                .format(formattedPrice),
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    )
                }
            }
        }
    }

    private fun setupListeners() {
        binding.btnClose.setOnClickListener {
            sendFirebaseEvent("onboarding_paywall_close")
            // Closing goes to the prescreen destination rather than back up the stack.
            findNavController().navigate(R.id.prescreenFragment)
        }
        binding.btnLifetimeAccess.setOnClickListener {
            sendFirebaseEvent("onboarding_paywall_lifetime_tap")
            premiumViewModel.setCurrentOffer(PREMIUM_ONB_OFFER_LIFETIME_TIME_TAG)
            launchPurchase()
        }
        binding.btnContinue.setOnClickListener {
            sendFirebaseEvent("onboarding_paywall_continue")
            // Buys whatever offer is current, which is the lifetime one only after the price
            // observer or a lifetime tap has set it.
            launchPurchase()
        }
    }

    private fun launchPurchase() {
        // Does nothing when billingHelper is null, as it is after onDestroyView.
        billingHelper?.launchPurchaseFlow(
            activity = requireActivity(),
            productId = premiumViewModel.productId,
            offerToken = premiumViewModel.offerToken,
        )
    }

    override fun onDestroyView() {
        // Clearing the field after ending the connection makes later purchase or observer calls
        // no-ops.
        billingHelper?.endClientConnection()
        billingHelper = null
        super.onDestroyView()
    }

    companion object {
        private const val PREMIUM_ONB_OFFER_LIFETIME_TIME_TAG = "PREMIUM_ONB_OFFER_LIFETIME_TIME_TAG"
    }
}
