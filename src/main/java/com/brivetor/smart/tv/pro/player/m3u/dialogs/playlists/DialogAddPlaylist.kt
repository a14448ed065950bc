/*
 * Shows a full-screen chooser with three ways to add a playlist: an Xtream account, a URL, or a
 * local file. Only the file route goes through the premium gate here; the URL dialog runs the same
 * check when it saves. On API 30 and above the file is picked through `contentSelectionLauncher`,
 * and the result goes to whoever registered that launcher. Older versions use FilePickerDialog,
 * whose chosen path goes through parseFile and setupParsingNavigation to `actionParseUri`. The
 * companion constants hold the MIME type and the Bundle key that DialogAddFromUrl also uses.
 */
package com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import com.developer.filepicker.view.FilePickerDialog
import com.brivetor.smart.tv.pro.player.m3u.IptvApp
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.databinding.DialogAddPlaylistBinding
import com.brivetor.smart.tv.pro.player.m3u.utils.firebase.sendFirebaseEvent
import com.brivetor.smart.tv.pro.player.m3u.utils.preferences.IptvPreferences
import java.io.File

class DialogAddPlaylist(
    private val activity: Activity,
    private val contentSelectionLauncher: ActivityResultLauncher<String>,
    private val navController: NavController
) : Dialog(
    activity,
    android.R.style.Theme_Light_NoTitleBar_Fullscreen
) {

    private lateinit var binding: DialogAddPlaylistBinding
    /**
     * Lazy, so it is only built on the pre-API-30 path.
     */
    private val filePickerDialog by lazy { FilePickerDialog(activity) }
    private val preferences by lazy { IptvPreferences(activity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogAddPlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sendFirebaseEvent("dialog_add_playlist_open")

        initViews()
    }

    /**
     * Same rule as in DialogAddFromUrl: a counter above 0 without premium leads to the offer
     * screen instead of the callback.
     */
    private fun checkAvailabilityOfAddition(isAvailable: () -> Unit) {
        if (preferences.addedPlaylistCounter > 0 && !IptvApp.isPremium()) {
            dismiss()
            navController.navigate(R.id.specialOfferFragment)
        } else {
            isAvailable()
        }
    }

    private fun initViews() {
        setupListeners()
    }

    private fun setupListeners() {
        binding.btnAddAccount.setOnClickListener {
            sendFirebaseEvent("btn_add_xtream_account")
            // The next dialog is shown before this one is dismissed, and each dismiss sends the
            // close event.
            DialogAddXtreamAccount(activity, navController).show()
            dismiss()
        }

        binding.btnAddFromFile.setOnClickListener {
            sendFirebaseEvent("btn_add_from_file")
            checkAvailabilityOfAddition {
                // The picker is started before dismissing, so its result arrives after this dialog
                // has closed. That path uses `navController` and local values only, not `binding`.
                pickFileFromStorage()
                dismiss()
            }
        }

        binding.btnAddFromUrl.setOnClickListener {
            sendFirebaseEvent("btn_add_from_url")
            DialogAddFromUrl(activity, navController).show()
            dismiss()
        }

        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        sendFirebaseEvent("dialog_add_playlist_was_closed")
    }

    private fun parseFile(path: String) {
        val file = File(path)
        // The name is the file name with its extension, for example "/sdcard/tv.m3u" gives
        // "tv.m3u". The full path is stored in the entity's URL slot.
        val playList = MoviesPlayList(0, file.name, path)
        setupParsingNavigation(playList)
    }

    private fun setupParsingNavigation(playList: MoviesPlayList) {

        sendFirebaseEvent("playlists_added_from_file")

        val args = Bundle().apply {
            putSerializable(PLAYLIST, playList)
        }

        navController.navigate(R.id.actionParseUri, args)
    }

    fun pickFileFromStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Launches with the M3U MIME type.
            contentSelectionLauncher.launch(INPUT_LAUNCHER)
        } else {
            filePickerDialog.setDialogSelectionListener { paths ->
                paths?.first()?.let { parseFile(it) }
            }
            filePickerDialog.show()
        }
    }

    companion object {
        const val INPUT_LAUNCHER = "audio/x-mpegurl"
        /**
         * The parse destination reads the playlist from arguments under this key.
         */
        const val PLAYLIST = "PLAYLIST"
    }

    interface ContentSelectionListener {
        fun onContentSelected(uri: Uri?)
    }
}
