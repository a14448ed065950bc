package com.brivetor.smart.tv.pro.player.m3u.fragment.playlists

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.android.volley.VolleyError
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.databinding.FragmentPlaylistParserBinding
import com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists.DialogAddPlaylist
import com.brivetor.smart.tv.pro.player.m3u.model.parser.FileParserViewModel
import com.brivetor.smart.tv.pro.player.m3u.utils.AppTask
import com.brivetor.smart.tv.pro.player.m3u.utils.ext.extracts
import com.brivetor.smart.tv.pro.player.m3u.utils.preferences.IptvPreferences
import dagger.hilt.android.AndroidEntryPoint

/**
 * Parses the playlist passed under the PLAYLIST key (from the add dialogs and the content picker) and
 * shows the progress; on success it opens the prescreen with the new current playlist's channels.
 */
@AndroidEntryPoint
class PlaylistParserFragment :
    Hilt_PlaylistParserFragment<FragmentPlaylistParserBinding>(FragmentPlaylistParserBinding::inflate) {

    companion object {
        // PrescreenFragment shows the channel list only when this argument is present.
        private const val HOME_KEY = "homeKey"
        /**
         * Success always fills the bar and shows "100%", whatever the last Progressing value was.
         */
        private const val MAX_PROGRESS = 100
    }

    private val viewModel: FileParserViewModel by viewModels()
    /**
     * If the argument is missing this stays null: nothing is parsed, and Retry does nothing
     * either.
     */
    private val playList: MoviesPlayList? by extracts(DialogAddPlaylist.PLAYLIST)
    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    private val preferences by lazy { IptvPreferences(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started once per screen: a recreated fragment finds the retained view model still
        // working or done.
        if (savedInstanceState == null) {
            parsePlayList()
        }
    }

    override fun onViewCreated() {
        // Retry parses the same playlist again.
        binding.buttonRetry.setOnClickListener { parsePlayList() }
        viewModel.parsingState.observe(viewLifecycleOwner, ::onParsingStateChange)
    }

    private fun parsePlayList() {
        playList?.let { viewModel.parsePlayList(it) }
    }

    private fun onParsingStateChange(state: AppTask<*>) = with(binding) {
        // Retry shows only on Error and hides again once the next Loading state arrives.
        buttonRetry.isVisible = state is AppTask.Error
        when (state) {
            is AppTask.Loading -> {
                // A retry after an error starts again from an empty bar.
                progressBar.progress = 0
                progressPercentage.text = getString(R.string.loading)
                progressMessage.text = getString(R.string.please_be_patient)
            }

            is AppTask.Progressing -> {
                progressBar.progress = state.progress
                // The same value drives the bar and the label, so it is on the MAX_PROGRESS scale;
                // 42 shows as "42%".
                progressPercentage.text = "${state.progress}%"
                progressMessage.text = getString(R.string.please_be_patient)
            }

            is AppTask.Success<*> -> {
                progressBar.progress = MAX_PROGRESS
                progressPercentage.text = "$MAX_PROGRESS%"
                progressMessage.text = getString(R.string.parsing_files_success)
                onPlayListParsed()
            }

            is AppTask.Error -> {
                progressBar.progress = 0
                progressPercentage.text = ""
                // A failed download is reported as a network problem; anything else, such as an
                // unreadable file, as a general error.
                progressMessage.text = getString(
                    if (state.error is VolleyError) R.string.network_error_message
                    else R.string.something_went_wrong
                )
            }
        }
    }

    /**
     * HOME_KEY is always set, to an empty string when the name is null, so the prescreen always
     * shows its channel list.
     */
    private fun onPlayListParsed() {
        // Counts user-added playlists for the free-tier gate of the add dialogs; the demo
        // playlists are parsed by the splash and never come here.
        preferences.addedPlaylistCounter = preferences.addedPlaylistCounter + 1

        // The parsed playlist is already the current one, so the prescreen shows its channels.
        // This screen leaves the back stack, so Back does not return to a finished parse.
        findNavController().navigate(
            R.id.prescreenFragment,
            bundleOf(HOME_KEY to playList?.name.orEmpty()),
            NavOptions.Builder().setPopUpTo(R.id.playlistParserFragment, true).build()
        )
    }
}
