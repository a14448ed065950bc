/*
 * Shows a full-screen rate prompt with two buttons: the negative one thanks the user and closes,
 * and the positive one closes and starts a review request through ReviewManager. isRateUsShowed is
 * stored only when the review callback reports true, so declining or a failed request leaves the
 * flag unset.
 */
package com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists.rate

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Toast
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.databinding.DialogRateUsBinding
import com.brivetor.smart.tv.pro.player.m3u.utils.preferences.IptvPreferences
import com.brivetor.smart.tv.pro.player.m3u.utils.rate.ReviewManager

class DialogRateUs(val activity: Activity) : Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen) {

    private lateinit var binding: DialogRateUsBinding

    /**
     * Built on first use, which happens inside the review callback, so a dialog closed with the
     * negative button never creates it.
     */
    private val iptvPreferences by lazy { IptvPreferences(activity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogRateUsBinding.inflate(layoutInflater)
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        setContentView(binding.root)

        binding.btnNegative.setOnClickListener {
            Toast.makeText(activity, context.getString(R.string.thanks_for_your_feedback), Toast.LENGTH_SHORT).show()
            dismiss()
        }
        binding.btnPositive.setOnClickListener {
            dismiss()
            ReviewManager(activity).requestReview(activity) {
                if(it) iptvPreferences.isRateUsShowed = true
            }
        }
    }
}
