/*
 * Runs the app's start screen: a toolbar, a fixed list of entries from PrescreenUIModel, a native
 * ad, and a side drawer listing playlists from the activity-scoped MainViewModel. onViewCreated
 * wires these once. The drawer's playlist rows are rebuilt each time menuDrawerItems emits.
 * Picking a row selects that playlist in the view model and swaps a fresh ChannelsFragment into
 * fragment_container. Observing currentPlayList feeds its id back to the view model as the filter.
 * Most drawer actions go through the shared interstitial helper, whose callback does the
 * close-and-navigate step.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.prescreen

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivetor.smart.tv.pro.player.m3u.IptvApp
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.databinding.FragmentPrescreenBinding
import com.brivetor.smart.tv.pro.player.m3u.databinding.ItemScrollDrawerPlaylistsBinding
import com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists.rate.DialogRateUs
import com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists.tutorial.IptvTutorialDialog
import com.brivetor.smart.tv.pro.player.m3u.fragment.home.ChannelsFragment
import com.brivetor.smart.tv.pro.player.m3u.fragment.prescreen.adapter.PrescreenAdapter
import com.brivetor.smart.tv.pro.player.m3u.model.main.MainViewModel
import com.brivetor.smart.tv.pro.player.m3u.model.playlists.MenuPlaylistItem
import com.brivetor.smart.tv.pro.player.m3u.model.prescreen.PrescreenUIModel
import com.brivetor.smart.tv.pro.player.m3u.utils.ext.openPlayStore
import com.brivetor.smart.tv.pro.player.m3u.utils.firebase.RemoteConfig
import com.brivetor.smart.tv.pro.player.m3u.utils.firebase.sendFirebaseEvent
import com.brivetor.smart.tv.pro.player.m3u.utils.preferences.IptvPreferences
import dagger.hilt.android.AndroidEntryPoint
import iptv.admob.InterstitialAdmob
import iptv.admob.loadNativeAdmob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PrescreenFragment :
    Hilt_PrescreenFragment<FragmentPrescreenBinding>(FragmentPrescreenBinding::inflate) {

    /**
     * Lazy because requireActivity() throws until the fragment is attached, so building the
     * adapter at construction time would fail.
     */
    private val adapter by lazy { PrescreenAdapter(requireActivity()) }
    /**
     * Scoped to the activity, so the selected playlist and filter are shared with other fragments
     * of the same activity and outlive this view.
     */
    val viewModel: MainViewModel by activityViewModels()
    /**
     * Lazy for the same reason as the adapter: requireContext() needs an attached fragment.
     */
    private val preferences by lazy { IptvPreferences(requireContext()) }
    /**
     * One helper instance is reused by every drawer click and every playlist row below.
     */
    private val interstitialAdmob = InterstitialAdmob()

    /**
     * setupListeners registers the adapter's click listener before setupRecyclerView attaches the
     * adapter. initObservers runs last, so the first LiveData values arrive after the drawer and
     * list are ready.
     */
    override fun onViewCreated() {
        initToolbar()
        setupListeners()
        setupRecyclerView()
        setupNativeAd()
        setupMenuListeners()
        initObservers()
    }

    private fun initToolbar() = with(binding.toolbarItem) {
        btnLeft.setImageResource(R.drawable.ic_menu)
        tvTitle.text = getString(R.string.smart_iptv)
        btnRight.setImageResource(R.drawable.ic_info)
        btnPrem.visibility = View.VISIBLE

        // Only the premium state changes the button's top icon. Otherwise the layout's default
        // drawable stays.
        if (IptvApp.isPremium()) {
            btnPrem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_prem_switch_active, 0, 0)
        }
    }

    private fun setupRecyclerView() {
        // The list content is static: it is built from populatePrescreen() and submitted once per
        // view creation.
        adapter.submitData(PrescreenUIModel.populatePrescreen())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupListeners() = with(binding) {
        toolbarItem.btnLeft.setOnClickListener {
            sendFirebaseEvent("main_burger_menu")
            // While isRateUsShowed is false, every menu tap shows the rate dialog on top of
            // opening the drawer.
            if (!preferences.isRateUsShowed){
                DialogRateUs(requireActivity()).show()
            }
            drawerLayout.openDrawer(GravityCompat.START)
        }

        toolbarItem.btnRight.setOnClickListener {
            sendFirebaseEvent("main_tutorial")
            IptvTutorialDialog(requireActivity()).show()
        }

        toolbarItem.btnPrem.setOnClickListener {
            sendFirebaseEvent("main_premium")
            // Non-premium users are sent to the premium screen. Premium users only get a toast and
            // stay here.
            if (!IptvApp.isPremium()) {
                findNavController().navigate(R.id.premiumFragment)
            } else {
                Toast.makeText(requireContext(), getString(R.string.you_already_have_premium_status), Toast.LENGTH_SHORT).show()
            }
        }

        adapter.setOnItemClickListener(object : PrescreenAdapter.OnItemClickListener {
            override fun onClick(prescreenItemsId: PrescreenUIModel.PrescreenItemsId) {
                // Only PLAYLISTS and FAVOURITES lead anywhere. Any other item id is ignored on
                // click.
                when (prescreenItemsId) {
                    PrescreenUIModel.PrescreenItemsId.PLAYLISTS -> {
                        sendFirebaseEvent("main_playlists")
                        findNavController().navigate(R.id.playlistsFragment)
                    }
                    PrescreenUIModel.PrescreenItemsId.FAVOURITES -> {
                        sendFirebaseEvent("main_favorites")
                        findNavController().navigate(R.id.favoritesFragment)
                    }
                    else -> {}
                }
            }
        })
    }

    private fun setupNativeAd() {
        // The premium state is read once here, when the view is created, and handed to the loader.
        requireActivity().loadNativeAdmob(
            nativeAdContainer = binding.nativeAdContainer,
            nativeId = "ca-app-pub-0000000000000000/0000000000",
            premiumStatus = IptvApp.isPremium()
        )
    }

    private fun setupMenuListeners() = with(binding.menuDrawer) {
        btnPlaylists.setOnClickListener {
            sendFirebaseEvent("burger_menu_playlists")
            // The drawer closes and navigation runs only inside the callback, so both wait until
            // loadAndShowInter invokes it. The premium flag and the remote-config flag are passed
            // for the helper to use.
            interstitialAdmob.loadAndShowInter(requireActivity(), "ca-app-pub-0000000000000000/1111111111", IptvApp.isPremium(), RemoteConfig.isInterstitialAdEnabled) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                findNavController().navigate(R.id.playlistsFragment)
            }

        }
        btnFavourites.setOnClickListener {
            sendFirebaseEvent("burger_menu_favorites")
            interstitialAdmob.loadAndShowInter(requireActivity(), "ca-app-pub-0000000000000000/1111111111", IptvApp.isPremium(), RemoteConfig.isInterstitialAdEnabled) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                findNavController().navigate(R.id.favoritesFragment)
            }
        }
        // Rate-us skips the interstitial. It closes the drawer at once and opens the store listing
        // for this app's own package name.
        btnRateUs.setOnClickListener {
            sendFirebaseEvent("burger_menu_rate_us")
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            requireActivity().openPlayStore(requireActivity().packageName)

        }
        btnSettings.setOnClickListener {
            sendFirebaseEvent("burger_menu_settings")

            interstitialAdmob.loadAndShowInter(requireActivity(), "ca-app-pub-0000000000000000/1111111111", IptvApp.isPremium(), RemoteConfig.isInterstitialAdEnabled) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                findNavController().navigate(R.id.settingsFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens, not just the first
        // display.
        sendFirebaseEvent("main_open")
        // The channel list is shown on the first resume only when the fragment was opened with a
        // "homeKey" argument; its value is not read, only its presence, and it is removed once used.
        arguments?.getString("homeKey")?.let {
            arguments?.remove("homeKey")
            getAndDisplayPlaylistsData()
        }

    }

    private fun initObservers() {
        // Null emissions are skipped. The rebuild is posted as a coroutine on the main dispatcher
        // in the fragment's lifecycleScope.
        viewModel.menuDrawerItems.observe(viewLifecycleOwner) {
            it?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    setupPlaylistsItemOnDrawerMenu(it)
                }
            }
        }

        // Every non-null current playlist is pushed back as the filter id, so the filter follows
        // whichever playlist becomes current.
        viewModel.currentPlayList.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.setFilterByPlayList(it.id)
            }
        }
    }

    private fun setupPlaylistsItemOnDrawerMenu(items: List<MenuPlaylistItem>) {

        // Clearing first stops repeated emissions from stacking duplicate rows: a second emission
        // of 3 items leaves 3 rows, not 6.
        binding.menuDrawer.linearPlaylistData.removeAllViews()
        for (item in items) {
            val itemBinding =
                ItemScrollDrawerPlaylistsBinding.inflate(layoutInflater, binding.menuDrawer.linearPlaylistData, false)
            itemBinding.tvItemName.text = item.playlist.name
            itemBinding.tvItemNumber.text = item.count.toString()


            binding.menuDrawer.linearPlaylistData.addView(itemBinding.root)
            itemBinding.root.setOnClickListener {
                interstitialAdmob.loadAndShowInter(requireActivity(), "ca-app-pub-0000000000000000/1111111111", IptvApp.isPremium(), RemoteConfig.isInterstitialAdEnabled) {
                    // Every row is reset to transparent before the tapped one is colored, so
                    // exactly one row stays highlighted. With 3 rows and the second tapped, all
                    // three clear and then only the second is colored.
                    for (i in 0 until binding.menuDrawer.linearPlaylistData.childCount) {
                        binding.menuDrawer.linearPlaylistData.getChildAt(i).setBackgroundColor(Color.TRANSPARENT)
                    }

                    itemBinding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.active_button_color))
                    viewModel.setSelectedPlayList(item.playlist.id)
                    getAndDisplayPlaylistsData()
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
            }
            // The initial highlight comes from the playlist's current flag, not from any earlier
            // tap.
            if (item.playlist.current) {
                itemBinding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.active_button_color))
            } else {
                itemBinding.root.setBackgroundColor(Color.TRANSPARENT)
            }
        }

    }

    /**
     * Each call builds a new ChannelsFragment, replaces whatever is in fragment_container and adds
     * the swap to the back stack. Two playlist picks therefore leave two back-stack entries, each
     * popped by one Back press.
     */
    private fun getAndDisplayPlaylistsData() {
        val channelsFragment = ChannelsFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, channelsFragment)
            .addToBackStack(null)
            .commit()

    }
}
