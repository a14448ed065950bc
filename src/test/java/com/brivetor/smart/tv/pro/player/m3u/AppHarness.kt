package com.brivetor.smart.tv.pro.player.m3u

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brivetor.smart.tv.pro.player.m3u.activity.MainActivity
import com.brivetor.smart.tv.pro.player.m3u.database.DATABASE_NAME
import com.brivetor.smart.tv.pro.player.m3u.database.IptvDatabase
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MovieItem
import com.brivetor.smart.tv.pro.player.m3u.database.entity.MoviesPlayList
import com.brivetor.smart.tv.pro.player.m3u.fragment.home.ChannelsFragment
import com.brivetor.smart.tv.pro.player.m3u.utils.preferences.IptvPreferences
import kotlinx.coroutines.runBlocking
import iptv.billing.core.BillingHelper
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test helpers: the app runs as it joins itself (IptvApp from the manifest, MainActivity from the launcher intent,
 * Hilt's graph, Room on disk); the main looper is paused, so the helpers advance it while the IO threads work.
 */
val context: Context get() = ApplicationProvider.getApplicationContext()

/** Runs the main looper for [millis] of its clock, letting background threads catch up on the way. */
fun idle(millis: Long = 300) {
    var left = millis
    while (left > 0) {
        // Steps of 20 ms on the paused looper's clock, with a short real sleep for the IO threads.
        // A length that is not a multiple of 20 rounds up: 50 runs three steps, 60 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(2)
        left -= 20
    }
}

/** Idles until [condition] holds; fails after [seconds] of wall-clock time (a loaded machine is slow). */
fun waitFor(what: String, seconds: Long = 30, condition: () -> Boolean) {
    // Uses wall-clock time, because idle moves the looper clock far faster than real time:
    // idle(50) is 50 ms of looper time and about 6 ms of sleep.
    val deadline = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
        idle(50)
    }
}

/**
 * Starts the app from its launcher intent and lets the splash end. With [onboarded] the onboarding flag is
 * stored first, so the splash leads to the prescreen; without it this is a first start.
 */
fun launchApp(onboarded: Boolean = true): MainActivity {
    // Stored before the activity is built, so that the first screen after the splash sees it.
    if (onboarded) IptvPreferences(context).isOnboardingWasShowed = true
    // The !! fails the test at once if the package has no launcher activity.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    waitFor("the splash to end") { activity.screen().javaClass.simpleName != "SplashFragment" }
    idle()
    return activity
}

val FragmentActivity.nav: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_controller) as NavHostFragment).navController

/** The fragment of the current navigation destination. */
fun FragmentActivity.screen(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.nav_controller) as NavHostFragment)
        .childFragmentManager.fragments.last()

/** Shown texts under [root], in layout order. */
fun texts(root: View): List<String> {
    val found = mutableListOf<String>()
    fun walk(view: View) {
        // Hidden subtrees are skipped, so only what a user could see is listed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) found += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    return found
}

/** The first shown view under [root] whose text is [text]. */
fun View.withText(text: String): View {
    var found: View? = null
    fun walk(view: View) {
        // Stops at the first match in depth-first order.
        if (found != null || !view.isShown) return
        if (view is TextView && view.text.toString() == text) found = view
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(this)
    return found ?: throw AssertionError("no view shows \"$text\" among ${texts(this)}")
}

/**
 * Base of the app tests: each test gets a new app, and what the app keeps in static state (Koin's global
 * context, the billing stand-in's test products) is cleared after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun stopApp() {
        // Koin keeps one global context per process, and starting it while one is set fails, so
        // the next test's app needs it stopped.
        stopKoin()
        BillingHelper.reset()
        // Closing the connection lets the next test's app open the database file afresh.
        openDatabase?.close()
        openDatabase = null
    }
}

/**
 * Lazily opened and held at file level, so each test opens at most one connection, which stopApp
 * closes.
 */
private var openDatabase: IptvDatabase? = null

/** A second connection to the app's database file, for seeding and checking what the app stored. */
val database: IptvDatabase
    get() = openDatabase ?: Room.databaseBuilder(context, IptvDatabase::class.java, DATABASE_NAME)
        .allowMainThreadQueries().build().also { openDatabase = it }

/** Stores a playlist with channels given as (title, category) and returns its id. */
fun seedPlaylist(name: String, vararg channels: Pair<String, String>, current: Boolean = false): Int = runBlocking {
    // A local fileUrl, so nothing is ever downloaded for a seeded list.
    val id = database.dao().insertPlayList(MoviesPlayList(0, name, "/dev/null", current)).toInt()
    database.dao().insertMovies(channels.map { (title, category) ->
        MovieItem(title = title, sourceUrl = "http://127.0.0.1:1/$title", categorie = category, listId = id)
    })
    id
}

/** Rows of a plain query on the app's database, as strings of their first column. */
fun query(sql: String, vararg args: Any?): List<String> {
    val cursor = database.openHelper.readableDatabase.query(sql, args)
    // The cursor starts before the first row, hence moveToNext before each read. A null first
    // column reads as "".
    return cursor.use { c -> List(c.count) { c.moveToNext(); c.getString(0) ?: "" } }
}

/** Opens the prescreen with the `homeKey` argument, as the playlists screen does, and returns its channels child. */
fun FragmentActivity.openChannels(listId: Int): ChannelsFragment {
    // The id is passed as a string, as the playlists screen passes it.
    nav.navigate(R.id.prescreenFragment, bundleOf("homeKey" to listId.toString()))
    // A lambda, because the child fragment appears only after the navigation has settled.
    val channels = { screen().childFragmentManager.findFragmentById(R.id.fragment_container) as? ChannelsFragment }
    waitFor("the channels screen") { channels()?.view != null }
    return channels()!!
}

/** The view of the row at [position] of a laid-out list. */
fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/** The channel names of the rows of a channel list (null for a row not laid out yet). */
fun RecyclerView.channelTitles(): List<String?> = List(adapter!!.itemCount) {
    // Only laid-out rows have a holder, so rows off screen come back null.
    findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.channel_item_name)?.text?.toString()
}
