/*
 * Shows the settings screen as a list. On view creation it sets the toolbar's back icon and title,
 * fills the adapter with the static entries from SettingsUIModel.populateSettings and attaches it
 * to the RecyclerView. It then registers one click listener that maps each entry id to an action:
 * premium navigates within the nav graph, privacy policy opens a web page, and both more-apps and
 * rate-us open the store for this app's own package name.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.settings

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.databinding.FragmentSettingsBinding
import com.brivetor.smart.tv.pro.player.m3u.fragment.settings.adapter.SettingsAdapter
import com.brivetor.smart.tv.pro.player.m3u.model.settings.SettingsUIModel
import com.brivetor.smart.tv.pro.player.m3u.utils.ext.openPlayStore
import com.brivetor.smart.tv.pro.player.m3u.utils.ext.openUrlInBrowser

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {
    /**
     * Belongs to the fragment instance, not its view, so it survives view recreation; submitData
     * clears before adding, so a repeated onViewCreated does not duplicate entries.
     */
    private val adapter = SettingsAdapter()

    override fun onViewCreated() {
        initViews()
    }

    private fun initViews() {
        setupToolbar()
        setupRecyclerView()
        // SettingsAdapter copies its listener into each holder when the holder is created, so this
        // must run before the list creates its holders.
        setupListeners()
    }

    private fun setupToolbar() {
        binding.toolbar.btnLeft.setImageResource(R.drawable.ic_back)
        binding.toolbar.tvTitle.text = getString(R.string.settings)
    }

    private fun setupListeners() {
        binding.toolbar.btnLeft.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run instead of
            // popping the nav stack directly.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        adapter.setOnItemClickListener(object : SettingsAdapter.OnItemClickListener {
            override fun onClick(settingsItemsId: SettingsUIModel.SettingsItemsId) {
                // Ids not listed fall through to the empty else branch and do nothing.
                when (settingsItemsId) {
                    SettingsUIModel.SettingsItemsId.PREMIUM -> {
                        findNavController().navigate(R.id.premiumFragment)
                    }
                    SettingsUIModel.SettingsItemsId.PRIVACY_POLICY -> {
                        requireActivity().openUrlInBrowser(
                            POLICY_LINK
                        )
                    }
                    SettingsUIModel.SettingsItemsId.MORE_APPS -> {
                        // Same call as rate-us; both send the user to this app's store page.
                        requireActivity().openPlayStore(
                            requireActivity().packageName
                        )
                    }
                    SettingsUIModel.SettingsItemsId.RATE_US -> {
                        requireActivity().openPlayStore(
                            requireActivity().packageName
                        )
                    }
                    else -> {

                    }
                }
            }
        })
    }

    private fun setupRecyclerView() {
        // Data is submitted before the adapter is attached, because submitData does not notify the
        // RecyclerView of changes.
        adapter.submitData(SettingsUIModel.populateSettings())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    companion object {
        private const val POLICY_LINK =
            "https://docs.example/privacy-policy"
    }
}
