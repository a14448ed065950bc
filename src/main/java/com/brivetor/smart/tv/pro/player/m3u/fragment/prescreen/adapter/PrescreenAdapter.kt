/*
 * Holds a list of PrescreenUIModel entries and shows each one through a PrescreenHolder built from
 * ItemPrescreenBinding. submitData replaces the whole list. The click listener set through
 * setOnItemClickListener is handed to each holder when that holder is created, so it must be set
 * before rows are first laid out. Holders created earlier keep the listener they were given.
 */
package com.brivetor.smart.tv.pro.player.m3u.fragment.prescreen.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.databinding.ItemPrescreenBinding
import com.brivetor.smart.tv.pro.player.m3u.fragment.prescreen.adapter.holder.PrescreenHolder
import com.brivetor.smart.tv.pro.player.m3u.model.prescreen.PrescreenUIModel

class PrescreenAdapter(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private val prescreenItems: ArrayList<PrescreenUIModel> = arrayListOf()

    /**
     * Clears and refills the backing list; it calls no notify method itself.
     */
    fun submitData(list: List<PrescreenUIModel>) {
        prescreenItems.clear()
        prescreenItems.addAll(list)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int = prescreenItems.size

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type. Because this when must be exhaustive,
        // PrescreenItems is the only PrescreenUIModel subtype.
        return when (prescreenItems[position]) {
            is PrescreenUIModel.PrescreenItems -> R.layout.item_prescreen
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_prescreen -> {
                PrescreenHolder(
                    ItemPrescreenBinding.inflate(inflater, parent, false),
                    activity,
                    onItemClickListener
                )
            }

            else -> {
                PrescreenHolder(
                    ItemPrescreenBinding.inflate(inflater, parent, false),
                    activity,
                    onItemClickListener

                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = prescreenItems[position]
        if (holder is PrescreenHolder) {
            // The cast holds because PrescreenItems is the only case that getItemViewType handles.
            holder.bind(item as PrescreenUIModel.PrescreenItems)
        }
    }

    interface OnItemClickListener {
        fun onClick(prescreenItemsId: PrescreenUIModel.PrescreenItemsId)
    }
}
