/*
 * Shows a full-screen dialog that collects a playlist name and an M3U URL, checks them, and opens
 * the parse screen with the new playlist. onCreate inflates the binding and then wires the
 * listeners, so nothing can touch `binding` before it exists. The save button first goes through
 * checkAvailabilityOfAddition. That gate sends non-premium users who have already added a playlist
 * to the special offer screen. Otherwise downloadUrl checks the fields, dismisses the dialog and
 * passes a MoviesPlayList in a Bundle to `actionParseUri`. Analytics events are sent when the
 * dialog opens and on every dismiss.
 */
package com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Patterns
import androidx.core.text.HtmlCompat
import androidx.navigation.NavController
import com.brivetor.smart.tv.pro.player.m3u.IptvApp
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.databinding.DialogAddFromUrlBinding
import com.brivetor.smart.tv.pro.player.m3u.utils.firebase.sendFirebaseEvent
import com.brivetor.smart.tv.pro.player.m3u.utils.preferences.IptvPreferences

class DialogAddFromUrl(
    val activity: Activity,
    val navController: NavController
) : Dialog(
    activity,
    android.R.style.Theme_Light_NoTitleBar_Fullscreen
) {

    /**
     * Lazy, so the preferences are only built the first time the gate reads the counter.
     */
    private val preferences by lazy { IptvPreferences(activity) }
    /**
     * Set in onCreate; calling downloadUrl before the dialog is shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAddFromUrlBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background lets the layout's rounded drawables show instead of the
        // theme's background.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogAddFromUrlBinding.inflate(layoutInflater)

        setContentView(binding.root)
        sendFirebaseEvent("dialog_add_from_url_open")

        initViews()
    }

    /**
     * Every close path sends this event, including the premium gate and a successful save.
     */
    override fun dismiss() {
        super.dismiss()
        sendFirebaseEvent("dialog_add_from_url_was_closed")
    }

    /**
     * Runs the callback only when adding is allowed. For example, a counter of 1 with no premium
     * dismisses and opens the offer, while a counter of 0 runs `isAvailable`.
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
        checkEditTextFocus()
    }

    private fun checkEditTextFocus() {
        // Swaps to the green-stroke background while a field has focus and back to the plain
        // stroke when it loses focus.
        binding.etName.setOnFocusChangeListener { _, hasFocus ->
            binding.etName.setBackgroundResource(
                if (hasFocus) R.drawable.background_rounded_corners_16dp_grey_with_green_stroke
                else R.drawable.background_rounded_corners_16dp_grey_with_stroke
            )
        }

        binding.etUrl.setOnFocusChangeListener { _, hasFocus ->
            binding.etUrl.setBackgroundResource(
                if (hasFocus) R.drawable.background_rounded_corners_16dp_grey_with_green_stroke
                else R.drawable.background_rounded_corners_16dp_grey_with_stroke
            )
        }
    }

    private fun setupListeners() {

        binding.btnDownloadAndSave.setOnClickListener {
            checkAvailabilityOfAddition {
                // The field text is read at click time, so the latest input is used.
                downloadUrl(
                    name = binding.etName.text.toString(),
                    url = binding.etUrl.text.toString()
                )
            }
        }

        // A tap on the root layout outside the form closes the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Fields are checked in order and the method returns at the first error. If both are empty,
     * only the name error shows.
     */
    fun downloadUrl(name: String, url: String) {

        when {
            name.isEmpty() -> {
                binding.etName.error = HtmlCompat.fromHtml(
                    activity.getString(R.string.name_error),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                binding.etName.requestFocus()
                return
            }

            // `matches()` needs the whole string to match WEB_URL. Text with extra words around a
            // URL is rejected.
            url.isEmpty() || !Patterns.WEB_URL.matcher(url).matches() -> {
                binding.etUrl.error = HtmlCompat.fromHtml(
                    activity.getString(R.string.m3u_url_error),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                binding.etUrl.requestFocus()
                return
            }

            else -> {
                // Id 0 and the untrimmed name and URL, exactly as typed, go into the entity.
                val playList = MoviesPlayList(0, name, url)
                // The dialog is dismissed before navigating, so it is not left over the parse
                // screen.
                dismiss()
                sendFirebaseEvent("playlists_added_from_url")

                val args = Bundle().apply {
                    // The PLAYLIST key must match the one the parse destination reads.
                    putSerializable(DialogAddPlaylist.PLAYLIST, playList)
                }

                navController.navigate(R.id.actionParseUri, args)
            }
        }
    }

}
