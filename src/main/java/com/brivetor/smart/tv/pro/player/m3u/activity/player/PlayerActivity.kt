/*
 * Plays a stream chosen by the launching intent and lets the user switch channels from a list
 * supplied by the view model. The shared state is currentUrl, which is set either from intent
 * extras or from a channel click. play() then marks that URL as selected in the adapter and starts
 * playback with it. Playback starts in onStart and again whenever a new intent arrives. Search
 * text is passed on to the view model.
 */
package com.brivetor.smart.tv.pro.player.m3u.activity.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.brivetor.smart.tv.pro.player.m3u.activity.player.adapter.PlayerChannelsAdapter
import com.brivetor.smart.tv.pro.player.m3u.model.player.PlayerViewModel
import dagger.hilt.android.AndroidEntryPoint

private const val URL = "url"
private const val TITLE = "title"
private const val CATEGORY = "category"
private const val LIST_ID = "listId"

@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity() {

    private val viewModel: PlayerViewModel by viewModels()

    private var currentUrl: String? = null
    private val adapter by lazy {
        PlayerChannelsAdapter(this, {
            // A channel with no source URL is played as an empty string.
            currentUrl = it.sourceUrl ?: ""
            play()
            setTitle(it.title)
        }, {
            viewModel.changeChannelItemFav(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMenuItemsAdapter(adapter)
        initObservers()
        // Nothing is played here, because onStart runs next and plays the URL read from the
        // intent.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            handleIntent(it)
            // The activity may already be started when a new intent arrives, so playback is
            // restarted directly instead of waiting for onStart.
            play()
        }
    }

    private fun handleIntent(intent: Intent) {
        intent.extras?.let {
            // A missing extra keeps the previous URL or title.
            it.getString(URL)?.let { url -> currentUrl = url }
            it.getString(TITLE)?.let { title -> setTitle(title) }
        }
    }

    private fun initObservers() {
        viewModel.channels.observe(this){list ->
            Log.d("checkChannelsOnPlayer","$list")
            // The lifecycle lets the adapter stop taking updates once the activity is destroyed.
            adapter.submitData(lifecycle, list)
        }
    }

    override fun onQueryTextChange(newText: String): Boolean {
        viewModel.onSearch(newText)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        viewModel.onSearch(query)
        return true
    }

    override fun onStart() {
        super.onStart()
        play()
    }

    override fun onBackPressed() {
        // An open channel menu is only closed; the player is left only when the menu is closed.
        if (isMenuOpen()) {
            closePlayerMenu()
        } else {
            super.onBackPressed()
            stopPlayer()
            this.finish()
        }
    }
    private fun play() {
        adapter.setSelectedUrl(currentUrl ?: "")
        startPlayer(currentUrl ?: "")
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            url: String,
            title: String? = null,
            category: String? = null,
            listId: Int?=-1
        ) {
            val intent = Intent(context, PlayerActivity::class.java)
                .putExtra(URL, url)
                .putExtra(TITLE, title)
                .putExtra(CATEGORY, category)
                .putExtra(LIST_ID, listId)
            context.startActivity(intent)
        }
    }

}
