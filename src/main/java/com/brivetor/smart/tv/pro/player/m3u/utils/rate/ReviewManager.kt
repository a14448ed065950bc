/*
 * Runs the Google Play in-app review flow. It requests a ReviewInfo and, only if that request
 * succeeds, launches the review UI on the given activity and reports the outcome through
 * actionShow.
 */
package com.brivetor.smart.tv.pro.player.m3u.utils.rate

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

class ReviewManager(private val context: Context) {

    private val manager = ReviewManagerFactory.create(context)

    fun requestReview(activity: Activity, actionShow: (Boolean) -> Unit) {

        val request = manager.requestReviewFlow()

        // If the request task fails, no flow is launched and actionShow is never called.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // Exactly one of the two listeners runs: true on success, false on failure.
                flow.addOnSuccessListener {
                    actionShow.invoke(true)
                }
                flow.addOnFailureListener {
                    actionShow.invoke(false)
                }
            }
        }

    }
}
