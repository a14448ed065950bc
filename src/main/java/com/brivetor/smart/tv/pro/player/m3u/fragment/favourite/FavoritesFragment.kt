/*
 * Shows the user's favourite channels as a paged list, where tapping an item opens the player and
 * its favourite button toggles the flag through the view model. onViewCreated sets up the toolbar,
 * then the click listeners, then the adapter. The view model's favorites LiveData delivers
 * PagingData to the adapter, and a load-state listener switches between the list and the
 * empty-state views. onDestroyView detaches that listener and the observer so the same setup can
 * run again when the view is recreated.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.favourite

import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import com.brivetor.smart.tv.pro.player.m3u.IptvApp
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.activity.player.PlayerActivity
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import com.brivetor.smart.tv.pro.player.m3u.databinding.FragmentFavouritesBinding
import com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists.DialogAddPlaylist
import com.brivetor.smart.tv.pro.player.m3u.fragment.home.adapter.ChannelsAdapter
import com.brivetor.smart.tv.pro.player.m3u.model.favourites.FavoritesViewModel
import com.brivetor.smart.tv.pro.player.m3u.utils.firebase.sendFirebaseEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment<FragmentFavouritesBinding>(FragmentFavouritesBinding::inflate) {
    private val viewModel: FavoritesViewModel by viewModels()

    // The adapter's second (boolean) parameter keeps its default value.
    private val adapter by lazy {
        // A null source URL is replaced with an empty string before being handed to the player. A
        // favourite toggle only calls the view model, and the refreshed list comes back through
        // the favorites observer.
        ChannelsAdapter(requireActivity() , onItemClick = {
            PlayerActivity.start(
                requireContext(),
                it.sourceUrl.orEmpty(),
                it.title,
                it.categorie,
                it.listId
            )
        }, onFavouriteClick = {
            viewModel.changeChannelItemFav(it)
        })
    }
    /**
     * Lazy so that one lambda instance is kept, because removeLoadStateListener in onDestroyView
     * needs the same instance that was added.
     */
    private val loadState: (CombinedLoadStates) -> Unit by lazy {
        { _: CombinedLoadStates ->
            val hasFavorites = adapter.itemCount>0
            binding.favoritesRecyclerView.visibility = if (hasFavorites) View.VISIBLE else View.GONE
            binding.imvEmptyFavorite.visibility = if (hasFavorites) View.GONE else View.VISIBLE
            binding.tvEmptyFavorite.visibility = if (hasFavorites) View.GONE else View.VISIBLE
        }
    }

    override fun onViewCreated() {
        setupToolbar()
        setupListeners()
        setupAdapter()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            btnLeft.setImageResource(R.drawable.ic_back)
            tvTitle.text = getString(R.string.favorites)

            // The premium button is shown to everyone, and premium users only get a different top
            // icon.
            btnPrem.visibility = View.VISIBLE
            if (IptvApp.isPremium()) {
                btnPrem.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_prem_switch_active,
                    0,
                    0,
                )
            }
        }
    }

    private fun setupListeners() {
        binding.toolbar.apply {
            btnLeft.setOnClickListener { findNavController().popBackStack() }
            // Non-premium users go to the premium screen, while premium users just get a short
            // toast.
            btnPrem.setOnClickListener {
                if (!IptvApp.isPremium()) {
                    findNavController().navigate(R.id.premiumFragment)
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.you_already_have_premium_status),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
        binding.btnAdd.setOnClickListener {
            sendFirebaseEvent("btn_add_from_favourites")
            DialogAddPlaylist(
                activity = requireActivity(),
                getContentLauncher,
                navController = findNavController()
            ).show()
        }
    }

    private fun setupAdapter(){
        binding.favoritesRecyclerView.adapter = adapter
        adapter.addLoadStateListener(loadState)
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, not the
        // fragment's.
        viewModel.favorites.observe(viewLifecycleOwner,::onChannelsListChange )
    }

    private fun onChannelsListChange(channels: PagingData<MovieItem>) {
        adapter.submitData(lifecycle, channels)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter is a fragment property that outlives the view. Without this removal, each
        // view recreation would add another listener that writes to binding.
        adapter.removeLoadStateListener (loadState)
        viewModel.favorites.removeObservers(viewLifecycleOwner)
    }
}
