/*
 * Shows a full-screen help page on adding a playlist. onCreate inflates the binding, then fills
 * the toolbar, wires the buttons and sets the second-step text. These helpers all read binding, so
 * they must run after the inflate. The back button closes the dialog, and the search button opens
 * a fixed search URL in the browser.
 */
package com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists.tutorial

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.core.text.HtmlCompat
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.databinding.DialogPlaylistTutorialBinding
import com.brivetor.smart.tv.pro.player.m3u.utils.ext.openUrlInBrowser

class IptvTutorialDialog(val activity: Activity) : Dialog(
    activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen
) {

    private lateinit var binding: DialogPlaylistTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogPlaylistTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupListeners()
        initHtmlText()
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            btnLeft.setImageResource(R.drawable.ic_back)
            tvTitle.text = activity.getString(R.string.how_to_add_title)
        }
    }

    private fun setupListeners() {
        binding.toolbar.btnLeft.setOnClickListener { dismiss() }

        binding.btnSearch.setOnClickListener {
            activity.openUrlInBrowser(IPTV_PLAYLISTS_LINK)
        }
    }

    private fun initHtmlText() {
        // The string resource holds HTML markup, so it is parsed here instead of being set as
        // plain text; legacy mode separates block elements with blank lines.
        binding.tvSecondStep.text = HtmlCompat.fromHtml(
            activity.getString(R.string._2_cope_the_m3u_playlist_link_or_download_the_file),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }


    companion object {

        private const val IPTV_PLAYLISTS_LINK = "https://www.google.com/search?q=free+playlists+github&oq" +
                "=free+playlists+github&gs_lcrp=EgZjaHJvbWUyBggAEEUYOdIBCDc5MjlqMGo3qAIAsAIA&sourceid=chrome&ie=UTF-8"

    }
}
