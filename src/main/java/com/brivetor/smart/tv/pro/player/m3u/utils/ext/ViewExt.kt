/*
 * View helpers for sliding a view in or out, dismissing the soft keyboard, and installing
 * debounced click listeners backed by OnSingleClickListener.
 */
package com.brivetor.smart.tv.pro.player.m3u.utils.ext

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.transition.Slide
import androidx.transition.TransitionManager

fun View.toggleVisibilityWithAnimation(show: Boolean) {
    val animDuration = 300L
    val transition = Slide(Gravity.TOP).apply {
        duration = animDuration
        addTarget(this@toggleVisibilityWithAnimation)
    }

    // Must run before the visibility change so the transition captures the start state; the parent
    // must be a ViewGroup, or the cast throws.
    TransitionManager.beginDelayedTransition(this.parent as ViewGroup, transition)

    this.visibility = if (show) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.setOnSingleClickListener(l: View.OnClickListener) {
    setOnClickListener(OnSingleClickListener(l))
}

/**
 * This lambda overload goes through OnSingleClickListener's secondary constructor, which adapts
 * (View) -> Unit.
 */
fun View.setOnSingleClickListener(l: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(l))
}
