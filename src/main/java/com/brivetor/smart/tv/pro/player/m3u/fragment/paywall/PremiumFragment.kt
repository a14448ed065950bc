/*
 * Runs a paywall screen that loads subscription and one-time products through BillingHelper, shows
 * their prices on three option buttons and starts a purchase for the chosen one. initViews builds
 * the helper first, then wires the buttons, then observes the helper's two LiveData streams. Each
 * price update runs on the IO dispatcher, registers the found offer in PremiumViewModel under a
 * tag constant, and returns to the resumed lifecycle to set button subtitles. Option buttons
 * select a tag and restyle themselves, Continue launches the purchase, and a completed purchase
 * stores premium state and navigates up.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.paywall

import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import com.brivetor.smart.tv.pro.player.m3u.IptvApp
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.billing.BillingProducts
import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumState
import com.brivetor.smart.tv.pro.player.m3u.billing.PremiumStateRepository
import com.brivetor.smart.tv.pro.player.m3u.databinding.FragmentPremiumBinding
import com.brivetor.smart.tv.pro.player.m3u.model.premium.PremiumViewModel
import com.brivetor.smart.tv.pro.player.m3u.utils.ext.setOnSingleClickListener
import com.brivetor.smart.tv.pro.player.m3u.utils.firebase.RemoteConfig
import com.brivetor.smart.tv.pro.player.m3u.view.PremView
import dagger.hilt.android.AndroidEntryPoint
import iptv.admob.InterstitialAdmob
import iptv.billing.core.BillingEvent
import iptv.billing.core.BillingHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PremiumFragment :
    Hilt_PremiumFragment<FragmentPremiumBinding>(FragmentPremiumBinding::inflate) {

    /**
     * Keys under which setupPrices registers each offer in the view model and which the option
     * buttons pass to setCurrentOffer, so a button and its offer must use the same constant.
     */
    companion object {
        private const val PREMIUM_OFFER_LIFETIME_TIME_TAG = "PREMIUM_OFFER_LIFETIME_TIME_TAG"
        private const val PREMIUM_OFFER_WEEK_TAG = "PREMIUM_OFFER_WEEK_TAG"
        private const val PREMIUM_OFFER_MONTH_TAG = "PREMIUM_OFFER_MONTH_TAG"
    }

    /**
     * Exists only between initializeBilling and onDestroyView; every use goes through ?. so calls
     * made after the view is destroyed do nothing.
     */
    private var billingHelper: BillingHelper? = null


    @Inject
    lateinit var premiumStateRepository: PremiumStateRepository

    /**
     * Scoped to this fragment by the viewModels delegate, so registered offers and the current
     * selection belong to the fragment rather than to its view.
     */
    internal val premiumViewModel by viewModels<PremiumViewModel>()

    // region INITIALIZATION
    override fun onViewCreated() {
        initViews()
    }
    // endregion INITIALIZATION

    private fun initViews() {
        // Order matters: setupPrices reads billingHelper to attach its observers, so the helper
        // must be built first, while setupListeners only captures it inside click lambdas.
        initializeBilling()
        setupListeners()
        setupPrices()
    }

    //region BILLING SETUP

    private fun initializeBilling() {
        // The trailing lambda is the billing callback; only PURCHASE_COMPLETE is acted on and its
        // two further arguments are ignored.
        billingHelper = BillingHelper(
            context = requireContext(),
            oneTimePaymentProductIds = BillingProducts.oneTimePayments,
            subscriptionsProductIds = BillingProducts.subscriptions,
        ) { event, _, _ ->
            when (event) {
                BillingEvent.PURCHASE_COMPLETE -> {
                    // Sequential steps in one coroutine, so the premium state is stored before
                    // navigateUp leaves the screen.
                    lifecycleScope.launch {
                        val premiumState = PremiumState(isPremium = true)
                        premiumStateRepository.insertPremiumState(premiumState)
                        findNavController().navigateUp()
                    }
                }

                else -> {}
            }
        }
    }
    //endregion BILLING SETUP

    //region OFFERS SETUP

    private fun setupPrices() {
        // Created here, on the main thread: the two IO coroutines below would race to create it.
        premiumViewModel
        // Наблюдаем изменения subscriptionsLiveData
        billingHelper?.subscriptionsLiveData?.observe(viewLifecycleOwner) { subscriptions ->
            lifecycleScope.launch(Dispatchers.IO) {

                // Finds the subscription by product id, then its base plan by plan id; if either
                // is missing the offer is null and the price text falls back to "...".
                val weeklyOffer =
                    subscriptions.find { it.id == "main_weekly_sub220424" }?.basePlans?.find {
                        it.id == "main-weekly-sub220424"
                    }
                val weekPrice = weeklyOffer?.baseOffer?.getFormattedPrice(
                    context = requireContext(),
                    withPeriod = false
                ) ?: "..."

                val monthlyOffer =
                    subscriptions.find { it.id == "main_month_sub220424" }?.basePlans?.find {
                        it.id == "main-month-sub220424"
                    }
                val monthPrice = monthlyOffer?.baseOffer?.getFormattedPrice(
                    context = requireContext(),
                    withPeriod = false
                ) ?: "..."

                // A null weekly plan ends the coroutine here, so the monthly plan is not
                // registered and neither subtitle is updated; a null monthly plan ends it after
                // weekly is already registered, again without subtitles.
                premiumViewModel.addBasePlanWithTag(
                    PREMIUM_OFFER_WEEK_TAG,
                    offer = weeklyOffer ?: return@launch
                )

                premiumViewModel.addBasePlanWithTag(
                    PREMIUM_OFFER_MONTH_TAG,
                    offer = monthlyOffer ?: return@launch
                )

                // withResumed suspends until the fragment is at least resumed and runs the block
                // on the main thread, so view updates from this IO coroutine reach the UI thread;
                // isAdded then guards the binding access.
                lifecycle.withResumed {
                    if (isAdded) {
                        binding.apply {
                            // The string resource is a format pattern taking the price, and the
                            // result is parsed as HTML so markup in the resource renders as styled
                            // text.
                            btnWeekAccess.setSubtitleText(
                                Html.fromHtml(
                                    String.format(
                                        getString(R.string.s_week_payment),
                                        weekPrice
                                    ), FROM_HTML_MODE_LEGACY
                                )
                            )
                            btnMonthAccess.setSubtitleText(
                                Html.fromHtml(
                                    String.format(
                                        getString(R.string.s_month_payment),
                                        monthPrice
                                    ), FROM_HTML_MODE_LEGACY
                                )
                            )
                        }
                    }
                }
            }
        }

        // Наблюдаем изменения oneTimePaymentsLiveData
        billingHelper?.oneTimePaymentsLiveData?.observe(viewLifecycleOwner) { oneTimeProducts ->
            lifecycleScope.launch(Dispatchers.IO) {

                // One-time product looked up by id; if absent, the price falls back to "..." and
                // the early return below skips registration and the subtitle.
                val lifeTimeOffer =
                    oneTimeProducts.find { it.id == "main_purchase_220424" }
                val lifeTimePrice = lifeTimeOffer?.buildFormattedPriceString(3, ',') ?: "..."

                premiumViewModel.addOneTimePaymentWithTag(
                    PREMIUM_OFFER_LIFETIME_TIME_TAG,
                    lifeTimeOffer ?: return@launch
                )
                // Selects the lifetime tag as the current offer each time the one-time products
                // arrive and the lifetime product is found.
                premiumViewModel.setCurrentOffer(PREMIUM_OFFER_LIFETIME_TIME_TAG)

                lifecycle.withResumed {
                    if (isAdded) {
                        binding.apply {
                            btnLifetimeAccess.setSubtitleText(
                                Html.fromHtml(
                                    String.format(
                                        getString(R.string.s_one_time_payment),
                                        lifeTimePrice
                                    ), FROM_HTML_MODE_LEGACY
                                )
                            )
                        }
                    }
                }
            }
        }
    }


    //endregion OFFERS SETUP

    // region LISTENERS SETUP
    private val interstitialAdmob = InterstitialAdmob()

    private fun setupListeners() {

        // The back-stack pop happens only in the interstitial's dismissal callback, and only if
        // the fragment is still attached by then.
        binding.btnClose.setOnSingleClickListener {
            if (isAdded) {
                interstitialAdmob.loadAndShowInter(
                    requireActivity(),
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    IptvApp.isPremium(),
                    RemoteConfig.isInterstitialAdEnabled
                ) {//onAdDismissed
                    if (isAdded) {
                        findNavController().popBackStack()
                    }
                }
            }
        }

        // Buys whatever productId and offerToken the view model currently holds; nothing happens
        // once billingHelper has been released.
        binding.btnContinue.setOnClickListener {
            if (isAdded) {
                billingHelper?.launchPurchaseFlow(
                    requireActivity(),
                    premiumViewModel.productId,
                    premiumViewModel.offerToken
                )
            }
        }

        // Each option button first selects its offer in the view model, then restyles the three
        // buttons to match.
        binding.btnLifetimeAccess.setOnClickListener {
            premiumViewModel.setCurrentOffer(PREMIUM_OFFER_LIFETIME_TIME_TAG)
            setupSelectPurchase(PaymentVariant.LIFETIME_ACCESS)
        }

        binding.btnWeekAccess.setOnClickListener {
            premiumViewModel.setCurrentOffer(PREMIUM_OFFER_WEEK_TAG)
            setupSelectPurchase(PaymentVariant.WEEK_ACCESS)

        }

        binding.btnMonthAccess.setOnClickListener {
            premiumViewModel.setCurrentOffer(PREMIUM_OFFER_MONTH_TAG)
            setupSelectPurchase(PaymentVariant.MONTH_ACCESS)
        }
    }

    /**
     * Gives the selected button the check icon and green-stroke background and resets the other
     * two to the unchecked icon and plain grey background.
     */
    private fun setupSelectedPaymentVariant(
        select: PremView,
        unSelectFirst: PremView,
        unSelectSecond: PremView
    ) {
        if (isAdded) {
            select.setCheckIconDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_check
                )
            )
            select.setBackgroundImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.background_rounded_corners_16dp_grey_with_green_stroke
                )
            )

            unSelectFirst.setCheckIconDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_uncheck
                )
            )
            unSelectFirst.setBackgroundImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.background_rounded_cornerns_16dp_grey
                )
            )
            unSelectSecond.setCheckIconDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_uncheck
                )
            )
            unSelectSecond.setBackgroundImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.background_rounded_cornerns_16dp_grey
                )
            )
        }
    }

    /**
     * Maps each variant to its own button plus the two remaining ones, so exactly one option
     * appears selected after any click.
     */
    private fun setupSelectPurchase(paymentVariant: PaymentVariant) {
        when (paymentVariant) {
            PaymentVariant.LIFETIME_ACCESS -> setupSelectedPaymentVariant(
                binding.btnLifetimeAccess,
                binding.btnWeekAccess,
                binding.btnMonthAccess
            )

            PaymentVariant.WEEK_ACCESS -> setupSelectedPaymentVariant(
                binding.btnWeekAccess, binding.btnLifetimeAccess, binding.btnMonthAccess
            )

            PaymentVariant.MONTH_ACCESS -> setupSelectedPaymentVariant(
                binding.btnMonthAccess,
                binding.btnLifetimeAccess,
                binding.btnWeekAccess
            )
        }
    }


    //endregion LISTENERS SETUP

    //region CLEANUP
    override fun onDestroyView() {
        // Ends the billing connection and clears the reference before super, so later clicks that
        // reach billingHelper?. do nothing.
        billingHelper?.endClientConnection()
        billingHelper = null
        super.onDestroyView()
    }
    //endregion CLEANUP

    private enum class PaymentVariant {
        LIFETIME_ACCESS,
        WEEK_ACCESS,
        MONTH_ACCESS
    }

}
