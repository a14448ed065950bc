/*
 * Shows a special-offer paywall that loads prices for two one-time products, shows them as
 * formatted HTML text, and starts a purchase of the offer product. initViews creates the
 * BillingHelper first, so the price observer and the purchase button find it set. A completed
 * purchase saves a premium state through the injected repository and then navigates up.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.paywall

import android.text.Html
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController

import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.billing.BillingProducts
import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumState
import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumStateRepository
import com.brivetor.smart.tv.pro.player.m3u.databinding.FragmentSpecialOfferBinding

import dagger.hilt.android.AndroidEntryPoint

import iptv.billing.core.BillingEvent
import iptv.billing.core.BillingHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SpecialOfferFragment : Hilt_SpecialOfferFragment<FragmentSpecialOfferBinding>(
    FragmentSpecialOfferBinding::inflate
) {
    /**
     * This stays null until initializeBilling runs, and the safe calls below do nothing while it
     * is null.
     */
    private var billingHelper: BillingHelper? = null

    @Inject
    lateinit var premiumStateRepository: PremiumStateRepository

    override fun onViewCreated() {
        initViews()
    }

    /**
     * Order matters because setupActualPrice and the continue button reach billingHelper through
     * safe calls, so billing must be created first.
     */
    private fun initViews() {
        initializeBilling()
        setupActualPrice()
        setupListeners()
    }

    private fun initializeBilling() {
        billingHelper = BillingHelper(
            context = requireContext(),
            oneTimePaymentProductIds = BillingProducts.oneTimePayments,
            subscriptionsProductIds = BillingProducts.subscriptions
        ) { event: BillingEvent, _, _ ->
            when (event) {
                // Other billing events are ignored, and only a finished purchase records the
                // premium state.
                BillingEvent.PURCHASE_COMPLETE -> {
                    lifecycleScope.launch {
                        premiumStateRepository.insertPremiumState(
                            PremiumState(true)
                        )
                        // navigateUp runs only after insertPremiumState returns, so the premium
                        // flag is saved before the screen is left.
                        findNavController().navigateUp()
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupActualPrice() {
        billingHelper?.oneTimePaymentsLiveData?.observe(viewLifecycleOwner) { products ->
            lifecycleScope.launch(Dispatchers.IO) {
                // Each lookup falls back to an ellipsis when the list has no product with that id,
                // so the text still formats before prices arrive.
                val priceString = products
                    .firstOrNull { it.id == "main_purchase_220424" }
                    ?.buildFormattedPriceString(minimumFractionDigits = 3, divider = ',') ?: "..."

                val actualPriceString = products
                    .firstOrNull { it.id == "offer_sale_30" }
                    ?.buildFormattedPriceString(minimumFractionDigits = 3, divider = ',') ?: "..."


                // The strings are built on the IO dispatcher, and withResumed waits until the
                // fragment is resumed before it writes to the views.
                withResumed {
                    binding.tvDiscountPrice.text = Html.fromHtml(
                        getString(R.string.discount_price).format(priceString),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    binding.tvCurrentPrice.text = Html.fromHtml(
                        getString(R.string.special_offer_actual_price).format(actualPriceString),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                }
            }
        }
    }

    private fun setupListeners() {
        binding.btnClose.setOnClickListener {
            // Closing navigates forward to the playlists screen instead of popping back.
            findNavController().navigate(R.id.playlistsFragment)
        }
        binding.btnContinue.setOnClickListener {
            billingHelper?.launchPurchaseFlow(
                activity = requireActivity(),
                productId = "offer_sale_30",
                offerToken = ""
            )
        }
    }
}
