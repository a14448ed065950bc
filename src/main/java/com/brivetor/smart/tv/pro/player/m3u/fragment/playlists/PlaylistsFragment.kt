package com.brivetor.smart.tv.pro.player.m3u.fragment.playlists

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.databinding.FragmentPlaylistsBinding
import com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists.DialogAddPlaylist
import com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists.tutorial.IptvTutorialDialog
import com.brivetor.smart.tv.pro.player.m3u.fragment.playlists.adapter.PlaylistsAdapter
import com.brivetor.smart.tv.pro.player.m3u.model.playlists.PlayListsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistsFragment :
    Hilt_PlaylistsFragment<FragmentPlaylistsBinding>(FragmentPlaylistsBinding::inflate) {

    companion object {
        // PrescreenFragment shows the channel list only when this argument is present.
        private const val HOME_KEY = "homeKey"
    }

    private val viewModel: PlayListsViewModel by viewModels()

    /**
     * Not null while selection mode is open; it stops a second action mode from starting.
     */
    private var actionMode: ActionMode? = null

    /**
     * Lazy because requireActivity() needs an attached fragment; the one adapter is kept for the
     * fragment's whole life.
     */
    private val adapter by lazy {
        PlaylistsAdapter(
            requireActivity(),
            onPlayListClick = { id -> openPlayList(id) },
            onPlayListSelectedChange = { id, selected ->
                viewModel.onPlayListSelectedChange(id, selected)
            },
            onEnableSelectionMode = { startSelectionMode() },
            isItemSelected = { id -> viewModel.isItemSelected(id) }
        )
    }

    /**
     * Kept as one lazily created instance so removeLoadStateListener gets the same function object
     * that was added.
     */
    private val loadState: (CombinedLoadStates) -> Unit by lazy {
        { _: CombinedLoadStates ->
            // An empty list shows the add-playlist hints instead of the list.
            val isEmpty = adapter.itemCount == 0
            // Runs on every load-state change, so the empty hints follow the item count after each
            // submit or refresh.
            binding.recyclerView.isVisible = !isEmpty
            binding.btnsContainer.isVisible = isEmpty
        }
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.playlists_action_mode_menu, menu)
            // Returning true lets the mode start; false would cancel it.
            return true
        }

        // The menu never changes after it is created.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.action_delete_items -> {
                    // Deletes the checked playlists and their channels; finishing the mode then
                    // clears the selection.
                    viewModel.deleteSelectedPlaylists()
                    mode.finish()
                    // Only the delete item is handled; any other item returns false.
                    true
                }

                else -> false
            }
        }

        // Runs for the delete item, the close button and Back alike.
        override fun onDestroyActionMode(mode: ActionMode) {
            // Clearing the field lets the next long press open a new action mode.
            actionMode = null
            viewModel.clearSelection()
            // The adapter leaves selection mode only after the view model's selection is cleared.
            adapter.enableSelectionMode(false)
        }
    }

    override fun onViewCreated() {
        setupToolbar()
        setupListeners()
        setupRecyclerView()
    }

    private fun setupToolbar() {
        binding.toolbar.btnLeft.setImageResource(R.drawable.ic_back)
        binding.toolbar.tvTitle.text = getString(R.string.playlists)
    }

    private fun setupListeners() {
        binding.toolbar.btnLeft.setOnClickListener { findNavController().popBackStack() }
        binding.btnAdd.setOnClickListener {
            DialogAddPlaylist(requireActivity(), getContentLauncher, findNavController()).show()
        }
        binding.tvHowToAdd.setOnClickListener { IptvTutorialDialog(requireActivity()).show() }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The listener is added before data is submitted, so the first load already sets the
        // visibility.
        adapter.addLoadStateListener(loadState)
        viewModel.playlists.observe(viewLifecycleOwner, ::onPlayListsChange)
    }

    private fun onPlayListsChange(playLists: PagingData<MoviesPlayList>) {
        // Paging stops loading this data when the fragment's lifecycle, not the view's, is
        // destroyed.
        adapter.submitData(lifecycle, playLists)
    }

    private fun openPlayList(id: Int) {
        // The prescreen's current-playlist observer then filters the channels by this playlist.
        viewModel.setCurrentPlayList(id)
        // Unlike the parser screen, this passes the playlist id as text, so id 7 becomes "7".
        findNavController().navigate(R.id.prescreenFragment, bundleOf(HOME_KEY to id.toString()))
    }

    private fun startSelectionMode() {
        // This runs on every call, but only one action mode is ever started.
        adapter.enableSelectionMode(true)
        if (actionMode == null) {
            actionMode =
                (requireActivity() as AppCompatActivity).startSupportActionMode(actionModeCallback)
        }
    }

    override fun onDestroyView() {
        // The action mode lives on the activity, so it is closed with this screen's view.
        actionMode?.finish()
        super.onDestroyView()

        // The adapter outlives the view; removing the listener stops it touching the old binding.
        adapter.removeLoadStateListener(loadState)
    }
}
