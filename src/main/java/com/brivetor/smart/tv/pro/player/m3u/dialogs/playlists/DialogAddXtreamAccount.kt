/*
 * Collects an Xtream account (name, server URL, username, password) in a fullscreen dialog, checks
 * it, builds an m3u_plus download link from it and hands that link to the parsing destination
 * through the NavController. A login tap passes through checkAvailabilityOfAddition, then
 * checkValidation, then setupLogin. Non-premium users who have already added a playlist are sent
 * to the special offer screen instead. Every listener reads the view binding, so it is inflated in
 * onCreate before initViews wires anything up. Analytics events are sent when the dialog opens,
 * when it closes and when a playlist is added.
 */
package com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.NavController

import com.brivetor.smart.tv.pro.player.m3u.IptvApp
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.databinding.DialogAddXtreamAccountBinding
import com.brivetor.smart.tv.pro.player.m3u.utils.ext.isUrl
import com.brivetor.smart.tv.pro.player.m3u.utils.firebase.sendFirebaseEvent
import com.brivetor.smart.tv.pro.player.m3u.utils.preferences.IptvPreferences

class DialogAddXtreamAccount(private val activity: Activity, private val navController: NavController) :
    Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen) {

    /**
     * Assigned in onCreate before initViews runs; checkValidation and setupLogin read it, so they
     * only work once the dialog has been created.
     */
    lateinit var binding: DialogAddXtreamAccountBinding

    /**
     * Lazy, so the preferences object is only built when the addition gate first runs.
     */
    private val preferences by lazy { IptvPreferences(activity) }
    /**
     * Both icons stay null until initResources loads them, and the eye button swaps between them.
     */
    private var eyeDrawableShow: Drawable? = null
    private var eyeDrawableHide: Drawable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background lets the layout's own shape show over the fullscreen
        // theme.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogAddXtreamAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sendFirebaseEvent("dialog_add_xtream_account_open")
        initViews()
    }

    override fun dismiss() {
        super.dismiss()
        // The event is sent from dismiss, so it also fires when setupLogin or the availability
        // gate closes the dialog, not only when the user cancels.
        sendFirebaseEvent("dialog_add_xtream_was_closed")
    }

    private fun checkAvailabilityOfAddition(isAvailable: () -> Unit) {
        // A counter of 1 for a non-premium user leads to the special offer screen, while a counter
        // of 0 or a premium user runs the addition.
        if (preferences.addedPlaylistCounter > 0 && !IptvApp.isPremium()) {
            // The dialog is closed first so it does not stay on top of the offer screen.
            dismiss()
            navController.navigate(R.id.specialOfferFragment)
        } else isAvailable.invoke()
    }

    private fun initViews() {
        initResources()
        setupListeners()
        checkEditTextFocus()
    }

    private fun checkEditTextFocus() {
        // Each field switches to a green-stroke background while it has focus and returns to the
        // plain stroke when focus leaves.
        binding.etName.setOnFocusChangeListener { _, focus ->
            binding.etName.setBackgroundResource(if (focus) R.drawable.background_rounded_corners_16dp_grey_with_green_stroke else R.drawable.background_rounded_corners_16dp_grey_with_stroke)
        }
        binding.etUrl.setOnFocusChangeListener { _, focus ->
            binding.etUrl.setBackgroundResource(if (focus) R.drawable.background_rounded_corners_16dp_grey_with_green_stroke else R.drawable.background_rounded_corners_16dp_grey_with_stroke)
        }
        binding.etUsername.setOnFocusChangeListener { _, focus ->
            binding.etUsername.setBackgroundResource(if (focus) R.drawable.background_rounded_corners_16dp_grey_with_green_stroke else R.drawable.background_rounded_corners_16dp_grey_with_stroke)
        }
        binding.etPassword.setOnFocusChangeListener { _, focus ->
            binding.etPassword.setBackgroundResource(if (focus) R.drawable.background_rounded_corners_16dp_grey_with_green_stroke else R.drawable.background_rounded_corners_16dp_grey_with_stroke)
        }
    }

    private fun initResources() {
        // handle eye icon for password
        eyeDrawableShow = ContextCompat.getDrawable(activity, R.drawable.ic_eye_hide)
        eyeDrawableHide = ContextCompat.getDrawable(activity, R.drawable.ic_eye_show)
    }

    private fun setupListeners() {
        // The click lambda captures this local flag, which starts false because the field is
        // masked on the next line.
        var passwordVisible = false
        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()

        binding.icEyePassword.setOnClickListener {
            if (passwordVisible) {
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.icEyePassword.setImageDrawable(eyeDrawableHide)
            } else {
                binding.etPassword.transformationMethod = null
                binding.icEyePassword.setImageDrawable(eyeDrawableShow)
            }
            passwordVisible = !passwordVisible
            // Changing the transformation method can move the cursor, so it is placed back at the
            // end of the text.
            binding.etPassword.setSelection(binding.etPassword.text.length)
        }
        binding.btnLogin.setOnClickListener {
            // The gate runs before any field is read, so a blocked user never sees validation
            // errors.
            checkAvailabilityOfAddition {
                val nameValue = binding.etName.text.toString()
                val usernameValue = binding.etUsername.text.toString()
                val passwordValue = binding.etPassword.text.toString()
                val urlValue = binding.etUrl.text.toString()

                if (checkValidation(nameValue, usernameValue, passwordValue, urlValue)) {
                    sendFirebaseEvent("")
                    setupLogin(nameValue, usernameValue, passwordValue, urlValue)
                }
            }
        }

        // A tap on the root layout closes the dialog, while taps on the form views go to their own
        // listeners.
        binding.root.setOnClickListener { dismiss() }
    }

    internal fun setupLogin(name: String, username: String, password: String, url: String) {
        val xtreamUrl = if (url.endsWith("/"))
            "${url}get.php?username=${Uri.encode(username)}&password=${Uri.encode(password)}&type=m3u_plus"
        else
            "${url.removeSuffix("/")}/get.php?username=${Uri.encode(username)}&password=${Uri.encode(password)}&type=m3u_plus"
        // The dialog is dismissed before navigating so it does not stay above the parsing
        // destination.
        dismiss()
        sendFirebaseEvent("playlists_added_from_xtream_account")
        navController.navigate(R.id.actionParseUri, Bundle().apply {
            // Id 0 is passed with the built link; the parsing destination receives it under the
            // PLAYLIST key.
            putSerializable(DialogAddPlaylist.PLAYLIST, MoviesPlayList(0, name, xtreamUrl, false))
        })
    }

    internal fun checkValidation(name: String, username: String, password: String, url: String): Boolean {
        // Checks run in the order name, URL, username, password and stop at the first failure, so
        // only one field shows an error at a time. For example, an empty name with a bad URL flags
        // only etName.
        val (field, message) = when {
            name.isEmpty() -> {
                binding.etName to HtmlCompat.fromHtml(activity.getString(R.string.name_error), HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
            // The URL is rejected whenever the isUrl extension returns false.
            !url.isUrl() -> {
                binding.etUrl to HtmlCompat.fromHtml(activity.getString(R.string.xtream_url_error), HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
            username.isEmpty() -> {
                binding.etUsername to HtmlCompat.fromHtml(activity.getString(R.string.user_name_error), HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
            password.isEmpty() -> {
                binding.etPassword to HtmlCompat.fromHtml(activity.getString(R.string.xtream_password_error), HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
            else -> {
                // A pair of nulls means every check passed.
                null to null
            }
        }
        if (field != null) {
            // The message appears as that EditText's error. requestFocus then moves focus there,
            // which also switches the field to the green-stroke background.
            field.error = message
            field.requestFocus()
            return false
        }
        return true
    }
}
