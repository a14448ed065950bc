/*
 * Shows the channels of the current playlist as a paged three-column grid, with a row of category
 * tags above it, both fed by the activity-scoped MainViewModel. onViewCreated registers a back
 * handler, then wires the grid, tag row and load-state listener before observing the view model's
 * channel paging data and category list. Tapping a tag writes the chosen category back to the view
 * model. After each load-state change, the listener swaps between the list and an empty
 * placeholder. onDestroyView detaches that listener and both observers.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.home

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.activity.player.PlayerActivity
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import com.brivetor.smart.tv.pro.player.m3u.databinding.FragmentChannelsBinding
import com.brivetor.smart.tv.pro.player.m3u.fragment.home.adapter.ChannelsAdapter
import com.brivetor.smart.tv.pro.player.m3u.fragment.playlists.adapter.PlaylistsAdapter
import com.brivetor.smart.tv.pro.player.m3u.model.main.MainViewModel
import com.brivetor.smart.tv.pro.player.m3u.view.Adapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChannelsFragment :
    Hilt_ChannelsFragment<FragmentChannelsBinding>(FragmentChannelsBinding::inflate) {

    companion object {
        private const val TAG = "HomeFragment"
    }

    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Built lazily on first use in setupRecycler, once the fragment is attached and
     * requireActivity works. The first callback starts PlayerActivity with the item's source URL,
     * or an empty string when it is null. The second callback passes the item to the view model's
     * favourite toggle.
     */
    private val adapter by lazy {
        ChannelsAdapter(
            requireActivity(),
            false,
            { data ->
                PlayerActivity.start(
                    requireContext(),
                    data.sourceUrl ?: "",
                    data.title,
                    data.categorie,
                    data.listId
                )
            },
            { data -> viewModel.changeChannelItemFav(data) }
        )
    }

    private val tagsAdapter by lazy {
        Adapter(tagLayoutId = R.layout.item_tag_layout,
            tagTextViewId = R.id.tag_text_view,
            context = requireContext(),
            onTagClick = { tag, _ ->
                if (tag == "All") {
                    viewModel.setSelectedCategory(null)
                } else {
                    viewModel.setSelectedCategory(tag)
                }
            })
    }

    private val loadState: (CombinedLoadStates) -> Unit by lazy {
        {
            // Runs after every load-state change. With zero items it hides the grid and the tags
            // and shows the empty image and text. It also writes the result to the static
            // PlaylistsAdapter.isEmptyPlaylist flag, which other code can read.
            val adapterIsNotEmpty = adapter.itemCount > 0
            PlaylistsAdapter.isEmptyPlaylist = adapter.itemCount == 0
            binding.homeRecyclerView.isVisible = adapterIsNotEmpty
            binding.homeTagsView.isVisible = adapterIsNotEmpty
            binding.imvEmptyChannel.isVisible = !adapterIsNotEmpty
            binding.tvEmptyChannel.isVisible = adapterIsNotEmpty.not()
        }
    }

    override fun onViewCreated() {
        setupListeners()
        setupRecycler()
    }

    private fun setupListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back navigates to the playlists screen while this view exists; the callback
                    // is removed with the view, so it never acts for another screen.
                    findNavController().navigate(R.id.playlistsFragment)
                }
            })
    }

    private fun setupRecycler() {
        binding.homeRecyclerView.layoutManager = createLayoutManager()
        binding.homeRecyclerView.adapter = adapter
        binding.homeTagsView.setAdapter(tagsAdapter)
        // Must be removed in onDestroyView, since the lambda reads binding.
        adapter.addLoadStateListener(loadState)

        // handle channels
        viewModel.playListChannels.observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the adapter keeps showing its previous data.
            it?.let {
                onChannelsListChange(addNativeAdsItems(it))
            }
        }

        // handle filters
        viewModel.categories.observe(viewLifecycleOwner) {
            onCategoriesChange(it)
        }
    }

    // Currently inserts no separators between channels
    private fun addNativeAdsItems(channels: PagingData<MovieItem>): PagingData<MovieItem> {
        // Returning null for every neighbouring pair inserts nothing, so the items pass through
        // unchanged.
        return channels.insertSeparators { _, _ ->
            null
        }
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // An item of view type 1 takes all 3 spans, filling a whole row. Every other
                    // item takes one cell, giving three channels per row.
                    return if (adapter.getItemViewType(position) == 1) {
                        3
                    } else {
                        1
                    }
                }
            }
        }

    private fun onCategoriesChange(categories: List<String>?) {
        categories?.takeIf { it.isNotEmpty() }?.let {
            // For example, ["News", "Sports"] becomes ["All", "News", "Sports"]. A null or empty
            // list clears the tag row instead.
            val categoriesWithAll = MutableList(1) { "All" }.also { data -> data.addAll(it) }
            binding.homeTagsView.setTags(categoriesWithAll)
        } ?: binding.homeTagsView.clear()

    }

    private fun onChannelsListChange(channels: PagingData<MovieItem>) {
        // Each new submission replaces the previous one. The work runs in the fragment's lifecycle
        // scope.
        adapter.submitData(lifecycle, channels)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        adapter.removeLoadStateListener(loadState)
        viewModel.playListChannels.removeObservers(viewLifecycleOwner)
        viewModel.categories.removeObservers(viewLifecycleOwner)
    }
}
