/*
 * Extension helpers for Activity and Fragment code: check connectivity, read fragment arguments as
 * delegated properties, and open external screens through ACTION_VIEW intents.
 */
package com.brivetor.smart.tv.pro.player.m3u.utils.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun Activity.hasNetworkConnection(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    // activeNetworkInfo is null when no network is active, so the null check must come before
    // isConnected.
    val netInfo = connectivityManager.activeNetworkInfo
    return netInfo != null && netInfo.isConnected
}

inline fun <reified T> Fragment.extracts(key: String? = null) =
    object : ReadOnlyProperty<Fragment, T> {
        // Reads the argument under key, or under the property's own name when key is null; with no
        // arguments bundle, null is cast to T.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T = if (thisRef.arguments != null)
            thisRef.arguments!!.get(key ?: property.name) as T else null as T
    }


fun Activity.openPlayStore(packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("market://details?id=" + packageName)
    // Tries the store app scheme first; if launching it throws, the same intent is pointed at the
    // web page and started again.
    try {
        startActivity(intent)
    } catch (anfe: Exception) {
        intent.data =
            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
        startActivity(intent)
    }
}

fun Activity.openUrlInBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
