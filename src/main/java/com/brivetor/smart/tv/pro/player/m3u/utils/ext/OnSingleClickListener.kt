/*
 * Wraps a click listener so that clicks arriving within DELAY_MILLIS of the last accepted one are
 * dropped, and only the first is forwarded.
 */
package com.brivetor.smart.tv.pro.player.m3u.utils.ext

import android.view.View

class OnSingleClickListener(private val onClickListener: View.OnClickListener) :
    View.OnClickListener {

    constructor(listener: (View) -> Unit) : this(View.OnClickListener { view -> listener(view) })

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()

        if (currentTimeMillis >= previousClickTimeMillis + DELAY_MILLIS) {
            previousClickTimeMillis = currentTimeMillis
            onClickListener.onClick(v)
        }
    }

    companion object {

        /**
         * Kept in the companion, so this timestamp is shared by every instance: a click on one
         * wrapped view blocks all wrapped views for 1500 ms.
         */
        private var previousClickTimeMillis: Long = 0
        private const val DELAY_MILLIS = 1500L
    }
}
