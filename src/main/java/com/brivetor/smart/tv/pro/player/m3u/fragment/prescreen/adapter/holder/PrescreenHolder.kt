/*
 * Binds one prescreen grid entry by turning the item's string resource into the label and placing
 * its icon above the text as a top compound drawable. A tap passes the activity, the premium flag
 * and the remote-config switch to this holder's own InterstitialAdmob. The item's id reaches the
 * adapter's listener only through that call's onAdShowedFinish callback. With no listener
 * supplied, a tap still runs the ad call but notifies nobody.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.prescreen.adapter.holder

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.brivetor.smart.tv.pro.player.m3u.IptvApp
import com.brivetor.smart.tv.pro.player.m3u.databinding.ItemPrescreenBinding
import com.brivetor.smart.tv.pro.player.m3u.fragment.prescreen.adapter.PrescreenAdapter
import com.brivetor.smart.tv.pro.player.m3u.model.prescreen.PrescreenUIModel
import com.brivetor.smart.tv.pro.player.m3u.utils.ext.setOnSingleClickListener
import com.brivetor.smart.tv.pro.player.m3u.utils.firebase.RemoteConfig

import iptv.admob.InterstitialAdmob

class PrescreenHolder(
    binding: ItemPrescreenBinding,
    val activity: Activity,
    private val onItemClickListener: PrescreenAdapter.OnItemClickListener? = null
) : RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context
    private val itemContainer = binding.itemContainer

    /**
     * Built once per holder rather than per bind, so a recycled holder reuses the same ad helper
     * for every item it shows.
     */
    private val interstitialAdmob = InterstitialAdmob()

    fun bind(prescreenItem: PrescreenUIModel.PrescreenItems) {
        val prescreenItemName =
            context.resources.getString(prescreenItem.prescreenItem.prescreenItemName)
        itemContainer.apply {
            text = prescreenItemName
            // The arguments are left, top, right and bottom drawable ids, and 0 means none, so
            // only the icon above the label is set.
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                prescreenItem.prescreenItem.prescreenItemIcon,
                0,
                0
            )
            // The click is passed on once the interstitial flow has finished
            setOnSingleClickListener {
                interstitialAdmob.loadAndShowInter(
                    activity = activity,
                    adUnitId = "ca-app-pub-0000000000000000/0000000000",
                    isPremium = IptvApp.isPremium(),
                    isRemoteEnable = RemoteConfig.isInterstitialAdEnabled,
                    onAdShowedFinish = {
                        onItemClickListener?.onClick(
                            prescreenItem.prescreenItem.id
                        )
                    }
                )
            }
        }
    }
}
