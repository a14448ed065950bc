/*
 * Base player screen. onCreate binds the layout and wires the controller's rotate and resize
 * buttons. startPlayer builds one ExoPlayer on first use and afterwards only swaps the media item;
 * stopPlayer releases it and clears the field. A shared listener drives the loading spinner, the
 * error text and the live badge from player callbacks. The options menu opens the channel drawer,
 * requests picture-in-picture, or shows a tabbed track dialog that writes back into the player's
 * selection parameters. Because onStop and onDestroy both call stopPlayer, a player exists only
 * from a startPlayer call until the next stop.
 */
package com.brivetor.smart.tv.pro.player.m3u.activity

import android.app.PictureInPictureParams
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.databinding.ActivityAbstractExoPlayerBinding
import com.brivetor.smart.tv.pro.player.m3u.databinding.TrackSelectionDialogBinding
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.TrackSelectionView

/**
 * Player screen base: a StyledPlayerView with the `player_layout` controller, a toolbar that holds
 * the title, and a drawer with the channel list and its search. Subclasses supply the list adapter
 * and the search handling, and call startPlayer / stopPlayer.
 */
abstract class AbstractExoPlayerActivity : AppCompatActivity(), SearchView.OnQueryTextListener {

    /**
     * Set in onCreate; every other member reads it, so none may run before onCreate.
     */
    private lateinit var binding: ActivityAbstractExoPlayerBinding
    private lateinit var btnScreen: AppCompatImageView
    private lateinit var playerLiveState: AppCompatTextView

    /**
     * Null whenever no player is live: startPlayer fills it and stopPlayer clears it.
     */
    private var player: ExoPlayer? = null
    /**
     * Index into RESIZE_MODES, starting at 0 (fit). It is not saved in the instance state, so a
     * recreated activity starts at fit again.
     */
    private var resizeModeIndex = 0

    /**
     * One instance is both added and removed, so removeListener in stopPlayer detaches exactly
     * what startPlayer attached.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // The spinner shows only while buffering; READY also hides an earlier error.
            binding.videoLoadingProgress.isVisible = playbackState == Player.STATE_BUFFERING
            if (playbackState == Player.STATE_READY) {
                binding.playerErrorText.isVisible = false
            }
        }

        // Any playback error shows the same network message. It stays until the player reaches
        // READY or startPlayer is called again.
        override fun onPlayerError(error: PlaybackException) {
            binding.videoLoadingProgress.isVisible = false
            binding.playerErrorText.setText(R.string.player_network_error_message)
            binding.playerErrorText.isVisible = true
        }

        // onEvents runs once per batch of changes, so the live badge follows the current media
        // item.
        override fun onEvents(player: Player, events: Player.Events) {
            playerLiveState.isVisible = player.isCurrentMediaItemLive
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAbstractExoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.playerToolbar)

        binding.playerChannelsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.channelsSearchView.setOnQueryTextListener(this)

        // The controller views are looked up by id: PlayerLayoutBinding.bind cannot be used on the
        // live controller, because StyledPlayerControlView swaps exo_progress_placeholder for its
        // time bar.
        btnScreen = binding.playerView.findViewById(R.id.btn_screen)
        playerLiveState = binding.playerView.findViewById(R.id.player_live_state)
        binding.playerView.findViewById<AppCompatImageButton>(R.id.btn_rotate_screen)
            .setOnClickListener { rotateScreen() }
        btnScreen.setOnClickListener {
            // With four modes the index goes 0, 1, 2, 3 and back to 0.
            resizeModeIndex = (resizeModeIndex + 1) % RESIZE_MODES.size
            applyResizeMode()
        }
        // Applies the initial mode and its icon before the first click.
        applyResizeMode()
        // Hidden until a player reports a live media item.
        playerLiveState.isVisible = false
    }

    fun setMenuItemsAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.playerChannelsRecyclerView.adapter = adapter
    }

    /**
     * binding.root is used as a drawer layout, and playerNavigation is the drawer it opens and
     * closes.
     */
    fun isMenuOpen(): Boolean = binding.root.isDrawerOpen(binding.playerNavigation)

    fun closePlayerMenu() {
        binding.root.closeDrawer(binding.playerNavigation)
    }

    fun startPlayer(url: String) {
        // Reuses the existing player. Only the first call after a stop builds one and attaches the
        // listener and the view.
        val player = player ?: ExoPlayer.Builder(this).build().also {
            it.addListener(playerListener)
            binding.playerView.player = it
            player = it
        }
        // Clears any error left from the previous stream.
        binding.playerErrorText.isVisible = false
        player.setMediaItem(MediaItem.fromUri(url))
        // prepare starts loading, and playWhenReady makes playback begin once enough is buffered.
        player.prepare()
        player.playWhenReady = true
    }

    fun stopPlayer() {
        player?.let {
            // The listener is removed before release, so player callbacks no longer reach the
            // views.
            it.removeListener(playerListener)
            it.release()
        }
        // A second call finds null and only resets the view and the spinner.
        player = null
        binding.playerView.player = null
        binding.videoLoadingProgress.isVisible = false
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // The toolbar is the support action bar, so the title is mirrored there.
        supportActionBar?.title = title
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.player_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_menu_list -> binding.root.openDrawer(binding.playerNavigation)
            R.id.item_pic_in_pic -> enterPicInPic()
            // Does nothing when no player exists.
            R.id.item_track_info -> player?.let { showTrackSelectionDialog(it) }
            else -> return super.onOptionsItemSelected(item)
        }
        // Each handled item reports true; unknown items go to the superclass.
        return true
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The small window shows only the video.
        binding.playerView.useController = !isInPictureInPictureMode
        binding.playerToolbar.isVisible = !isInPictureInPictureMode
    }

    override fun onStop() {
        // Leaving the screen (Back, home, or closing the picture-in-picture window) releases
        // ExoPlayer; the subclass starts it again from onStart.
        stopPlayer()
        super.onStop()
    }

    override fun onDestroy() {
        // After onStop the player is already null, so this usually only resets the views.
        stopPlayer()
        super.onDestroy()
    }

    private fun rotateScreen() {
        // In landscape it asks for sensor portrait; in any other orientation it asks for sensor
        // landscape.
        requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
    }

    private fun applyResizeMode() {
        // Each entry pairs a resize mode with the drawable shown on btn_screen.
        val (resizeMode, icon) = RESIZE_MODES[resizeModeIndex]
        binding.playerView.resizeMode = resizeMode
        btnScreen.setImageResource(icon)
    }

    private fun enterPicInPic() {
        // PictureInPictureParams needs API 26 or later, and the device must also report the
        // picture-in-picture feature.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            try {
                // false when the user has turned picture-in-picture off for this app.
                if (!enterPictureInPictureMode(PictureInPictureParams.Builder().build())) {
                    Toast.makeText(this, R.string.picture_in_picture_disabled_message, Toast.LENGTH_LONG).show()
                }
            } catch (e: IllegalStateException) {
                // An IllegalStateException from the request shows a short toast instead of
                // crashing.
                Toast.makeText(this, R.string.cannot_entre_picinpic_due_unknown_error, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, R.string.pic_in_pic_not_supported, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * One tab per track type, each a TrackSelectionView over the player's current groups of that
     * type; OK writes the choices into the player's track selection parameters.
     */
    private fun showTrackSelectionDialog(player: ExoPlayer) {
        val dialogBinding = TrackSelectionDialogBinding.inflate(layoutInflater)
        // Read once when the dialog opens, to give each view its starting state.
        val parameters = player.trackSelectionParameters
        // Each view gets only the current groups of its track type, that type's disabled flag, and
        // the overrides that filterOverrides keeps for those groups. A type with no groups still
        // gets an empty tab.
        val trackViews = TRACK_TYPES.map { (type, _) ->
            val groups = player.currentTracks.groups.filter { it.type == type }
            type to TrackSelectionView(this).apply {
                setShowDisableOption(true)
                init(
                    groups,
                    parameters.disabledTrackTypes.contains(type),
                    TrackSelectionView.filterOverrides(parameters.overrides, groups, false),
                    null,
                    null,
                )
            }
        }
        // Built in TRACK_TYPES order, so page index i holds trackViews[i].
        val pages = TRACK_TYPES.mapIndexed { index, (_, title) ->
            getString(title) to ScrollView(this).apply { addView(trackViews[index].second) }
        }
        dialogBinding.trackSelectionDialogViewPager.adapter = TrackSelectionPagerAdapter(pages)
        // Tab titles come from the adapter's getPageTitle.
        dialogBinding.trackSelectionDialogTabLayout.setupWithViewPager(dialogBinding.trackSelectionDialogViewPager)

        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.track_selection_title)
            .setView(dialogBinding.root)
            .create()
        dialogBinding.trackSelectionDialogCancelButton.setOnClickListener { dialog.dismiss() }
        dialogBinding.trackSelectionDialogOkButton.setOnClickListener {
            // The player may have been rebuilt while the dialog was open; the current one is used.
            this.player?.let { current ->
                val builder = current.trackSelectionParameters.buildUpon()
                // For each type the disabled flag is set, the old overrides are cleared, and then
                // the view's overrides are added, so the new choices replace the old ones.
                trackViews.forEach { (type, view) ->
                    builder.setTrackTypeDisabled(type, view.getIsDisabled())
                    builder.clearOverridesOfType(type)
                    view.overrides.values.forEach { builder.addOverride(it) }
                }
                // Assigning the built parameters applies them to the running player.
                current.trackSelectionParameters = builder.build()
            }
            // The dialog closes even when no player exists and nothing is applied.
            dialog.dismiss()
        }
        dialog.show()
    }

    private class TrackSelectionPagerAdapter(
        private val pages: List<Pair<String, View>>,
    ) : PagerAdapter() {

        override fun getCount(): Int = pages.size

        /**
         * Each page view is its own key object.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        /**
         * Adds the prebuilt view and returns it as the key for destroyItem.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            pages[position].second.also { container.addView(it) }

        /**
         * Only detaches the view; it stays in pages and can be added again.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getPageTitle(position: Int): CharSequence = pages[position].first
    }

    /**
     * The order of RESIZE_MODES sets the cycle order, and index 0 is the mode applied in onCreate.
     */
    private companion object {
        /** Resize modes cycled by btn_screen, each with the icon it shows. */
        val RESIZE_MODES = listOf(
            AspectRatioFrameLayout.RESIZE_MODE_FIT to R.drawable.ic_player_mode_fit,
            AspectRatioFrameLayout.RESIZE_MODE_FILL to R.drawable.ic_player_mode_fullscreen,
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM to R.drawable.ic_player_mode_zoom_out,
            AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH to R.drawable.ic_player_mode_center_focus,
        )

        /** The dialog's tabs: track type and tab title. */
        val TRACK_TYPES = listOf(
            C.TRACK_TYPE_AUDIO to R.string.exo_track_selection_title_audio,
            C.TRACK_TYPE_VIDEO to R.string.exo_track_selection_title_video,
            C.TRACK_TYPE_TEXT to R.string.exo_track_selection_title_text,
        )
    }
}
