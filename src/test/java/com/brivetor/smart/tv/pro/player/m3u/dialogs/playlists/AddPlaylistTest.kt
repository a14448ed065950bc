/*
 * Covers the three ways of adding a playlist: a URL, a picked file and an Xtream account. It also
 * covers the limit that sends a non-premium user who has already added one playlist to the special
 * offer. openRoute goes from the prescreen to the playlists screen, opens the add chooser, taps a
 * route and returns the latest dialog. assertParsed waits for the prescreen and checks that the
 * new playlist is current and holds the two parsed channels. M3uServer serves the M3U text and
 * records requested paths; the Files provider serves the same text through a content URI.
 */
package com.brivetor.smart.tv.pro.player.m3u.dialogs.playlists

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import com.brivetor.smart.tv.pro.player.m3u.AppTest
import com.brivetor.smart.tv.pro.player.m3u.R
import com.brivetor.smart.tv.pro.player.m3u.activity.MainActivity
import com.brivetor.smart.tv.pro.player.m3u.context
import com.brivetor.smart.tv.pro.player.m3u.fragment.playlists.PlaylistsFragment
import com.brivetor.smart.tv.pro.player.m3u.fragment.prescreen.PrescreenFragment
import com.brivetor.smart.tv.pro.player.m3u.idle
import com.brivetor.smart.tv.pro.player.m3u.launchApp
import com.brivetor.smart.tv.pro.player.m3u.model.parser.M3U
import com.brivetor.smart.tv.pro.player.m3u.model.parser.M3uServer
import com.brivetor.smart.tv.pro.player.m3u.nav
import com.brivetor.smart.tv.pro.player.m3u.query
import com.brivetor.smart.tv.pro.player.m3u.screen
import com.brivetor.smart.tv.pro.player.m3u.utils.preferences.IptvPreferences
import com.brivetor.smart.tv.pro.player.m3u.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class AddPlaylistTest : AppTest() {
    /** From the prescreen's drawer to the playlists screen, then btn_add and the chooser's [route] button. */
    private fun openRoute(activity: MainActivity, route: Int): Dialog {
        // The prescreen is left through its drawer's playlists button. On any other screen the
        // wait below decides.
        if (activity.screen() is PrescreenFragment) {
            (activity.screen() as PrescreenFragment).binding.menuDrawer.btnPlaylists.performClick()
        }
        waitFor("the playlists screen") { activity.screen() is PlaylistsFragment }
        activity.screen().requireView().findViewById<View>(R.id.btn_add).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as DialogAddPlaylist).findViewById<View>(route).performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun assertParsed(activity: MainActivity, name: String, fileUrl: String) {
        waitFor("the prescreen after parsing") { activity.screen() is PrescreenFragment }
        // Exactly one row has this name and current = 1, so the new playlist became the current
        // one.
        assertEquals(listOf(fileUrl), query("SELECT fileUrl FROM movie_lists WHERE name = ? AND current = 1", name))
        // Ordering by m.id keeps the channels in parse order, each given as title|categorie.
        assertEquals(listOf("One|News", "Two|Kids"), query("SELECT m.title || '|' || m.categorie FROM movies m " +
            "JOIN movie_lists l ON m.listId = l.id WHERE l.name = ? ORDER BY m.id", name))
    }

    @Test
    fun addFromUrlShowsFieldErrorsThenParsesServedPlaylist() {
        M3uServer(M3U).use { server ->
            val activity = launchApp()
            val dialog = openRoute(activity, R.id.btn_add_from_url) as DialogAddFromUrl
            with(dialog.binding) {
                btnDownloadAndSave.performClick()
                // On an empty form only the name is flagged; the URL error stays null until the
                // name passes.
                assertEquals(listOf("Please enter a name", null), listOf(etName.error?.toString(), etUrl.error))
                etName.setText("Served")
                etUrl.setText("not a url")
                btnDownloadAndSave.performClick()
                assertEquals("Please enter a valid URL", etUrl.error?.toString())
                etUrl.setText("${server.url}/list.m3u")
                btnDownloadAndSave.performClick()
            }
            assertFalse(dialog.isShowing)
            assertParsed(activity, "Served", "${server.url}/list.m3u")
            // The playlist was fetched exactly once, at this path.
            assertEquals(listOf("/list.m3u"), server.paths)
        }
    }

    @Test
    fun addFromFileCopiesPickedContentUriToCacheAndParses() {
        File(context.filesDir, "list.m3u").writeText(M3U)
        // Registers Files under the authority test.files, so the content URI below resolves to it.
        Robolectric.setupContentProvider(Files::class.java, "test.files")
        val activity = launchApp()
        openRoute(activity, R.id.btn_add_from_file)
        val request = shadowOf(activity).nextStartedActivityForResult
        // The picker is asked for GET_CONTENT with the type audio/x-mpegurl.
        assertEquals(listOf(Intent.ACTION_GET_CONTENT, "audio/x-mpegurl"), listOf(request.intent.action, request.intent.type))
        // Stands in for the picker returning the chosen file's URI.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://test.files/lists/list.m3u")))
        val cached = File(context.cacheDir, "list.m3u")
        // The playlist is named after the URI's last segment, and its fileUrl is the path of the
        // cache copy, not the content URI.
        assertParsed(activity, "list.m3u", cached.path)
        assertEquals(M3U, cached.readText())
    }

    @Test
    fun xtreamAccountChecksFieldsInOrderThenParsesBuiltUrl() {
        M3uServer(M3U).use { server ->
            val activity = launchApp()
            val dialog = openRoute(activity, R.id.btn_add_account) as DialogAddXtreamAccount
            with(dialog.binding) {
                val fields = listOf(etName, etUrl, etUsername, etPassword)
                val steps = listOf(etName to "Xtream", etUrl to "bad url", etUrl to server.url, etUsername to "me", etPassword to "secret")
                // Each round clears every error, taps login and expects only that step's field
                // flagged. Trace: empty form flags etName, set to Xtream; then etUrl (empty), set
                // to "bad url"; etUrl again (invalid), set to the server; then etUsername, then
                // etPassword.
                for ((field, value) in steps) {
                    fields.forEach { it.error = null }
                    btnLogin.performClick()
                    assertEquals(listOf(field), fields.filter { it.error != null })
                    field.setText(value)
                }
                btnLogin.performClick()
            }
            // The account is turned into this get.php query and fetched from the server's base
            // URL.
            val xtream = "/get.php?username=me&password=secret&type=m3u_plus"
            assertParsed(activity, "Xtream", server.url + xtream)
            assertEquals(listOf(xtream), server.paths)
        }
    }

    @Test
    fun withOnePlaylistAddedAndNoPremiumEveryRouteOpensSpecialOffer() {
        // One playlist already added, with no premium, triggers the offer on every route.
        IptvPreferences(context).addedPlaylistCounter = 1
        val activity = launchApp()
        for (route in listOf(R.id.btn_add_from_file, R.id.btn_add_from_url, R.id.btn_add_account)) {
            // The file route reaches the offer from the chooser tap. The URL and account dialogs
            // get there only when submitted, even with empty fields.
            val dialog = openRoute(activity, route)
            (dialog as? DialogAddFromUrl)?.binding?.btnDownloadAndSave?.performClick()
            (dialog as? DialogAddXtreamAccount)?.binding?.btnLogin?.performClick()
            waitFor("the special offer") { activity.screen().javaClass.simpleName == "SpecialOfferFragment" }
            assertFalse(dialog.isShowing)
            // Goes back before trying the next route.
            activity.nav.popBackStack()
        }
        // No route reached the file picker.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    /**
     * Only openFile and getType do work here. openFile opens the file in filesDir named by the
     * URI's last segment, read-only; the other methods return null or 0.
     */
    class Files : ContentProvider() {
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.filesDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = "audio/x-mpegurl"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
