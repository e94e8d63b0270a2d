package soltanex.music.downloads.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.auth.tokens.AuthenticationToken
import app.session2.SessionTokenStore
import app.settings.usecase.SettingUpdateSink
import music.my_music_ui.launcher
import music.settings_api.data.SettingsConstant.OfflineMode
import settings.request.SetSettingsRequest
import app.ui.binding2.StatefulListBinding
import music.queue_api.playqueue.domain.model.LaneType
import playback.queue.QueuePlayer
import playlistsync.PlaylistSyncSource
import com.e247.telmore.R
import download.control.ChangeListener
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import org.koin.core.context.GlobalContext
import soltanex.music.downloads.ui.downloads_page.ZalriTraFragment
import rxtest.idle
import rxtest.views

/**
 * Waits, up to 90 s, until the download session that the start runs has cleaned up: a clean-up that read the stored
 * collections before a test stored its own takes away the track downloads that the test stores next. The session is
 * started again, as a stored collection starts it, and has cleaned up once a track download that no collection names
 * is gone.
 */
fun awaitDownloadsCleanUp() {
    val koin = GlobalContext.get()
    val store = koin.get<IOfflineTrackStore>()
    store.insert(listOf(TrackDownload(downloadId = "unlisted", trackId = "unlisted", trackTitle = "", artistTitle = "", coverUrl = ""))).blockingAwait()
    koin.get<ChangeListener>().refresh()
    val until = System.currentTimeMillis() + 90_000
    while (store.getTrackDownloads().blockingGet().any { it.trackId == "unlisted" }) {
        check(System.currentTimeMillis() < until) { "the download session did not clean up" }
        Thread.sleep(50)
    }
}

/**
 * Signed in and in offline mode, starts the program, which opens on the downloads page, and taps the show all of its row
 * titled [rowTitle]; gives the activity's host.
 */
fun openDownloadsRowShowAll(rowTitle: String): NavHostFragment {
    val host = startOffline()
    // the downloads page draws the row; its show all is tapped
    idle { host.childFragmentManager.primaryNavigationFragment is ZalriTraFragment }
    val downloads = host.childFragmentManager.primaryNavigationFragment as ZalriTraFragment
    val row = {
        views(downloads.requireView().findViewById<RecyclerView>(R.id.recyclerView))
            .mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? StatefulListBinding }
            .firstOrNull { it.primaryText.text.toString() == rowTitle }
    }
    idle { row() != null }
    row()!!.secondaryText.performClick()
    return host
}

/**
 * Signed in and in offline mode, starts the program, which opens on the downloads page, and taps the tile titled [title]
 * there; gives the activity's host.
 */
fun tapOnOfflineDownloadsPage(title: String): NavHostFragment {
    val host = startOffline()
    val label = {
        host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            ?.let(::views)?.firstOrNull { it is TextView && it.text.toString() == title }
    }
    idle { label() != null }
    tap(label()!!)
    return host
}

/** Signed in and in offline mode, starts the program, which opens on the downloads page; gives the activity's host. */
fun startOffline(): NavHostFragment {
    val koin = GlobalContext.get()
    koin.get<SessionTokenStore>().saveToken(AuthenticationToken("access", "refresh", "2099-01-01T00:00:00Z", null))
    @Suppress("UNCHECKED_CAST")
    (koin.get<SettingUpdateSink<*>>() as SettingUpdateSink<OfflineMode.Mode>).accept(SetSettingsRequest(OfflineMode, OfflineMode.Mode.ON))

    val activity = launcher()
    return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}

/** Taps [view] as a finger would: the nearest clickable view that holds it takes the tap, else its row's clickable view. */
fun tap(view: View) {
    var tap = view
    while (!tap.isClickable && tap.parent !is RecyclerView) tap = tap.parent as View
    views(tap).first { it.isClickable }.performClick()
}

/** Waits until the page of type [T] that [host] shows lists [last]; gives the texts of its list. */
inline fun <reified T : Fragment> shownOnPage(host: NavHostFragment, last: String): List<String> {
    var shown = emptyList<String>()
    idle {
        val page = host.childFragmentManager.primaryNavigationFragment as? T
        shown = page?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let(::views).orEmpty().filterIsInstance<TextView>().map { it.text.toString() }
        last in shown
    }
    return shown
}

/** Taps the track [title] on the page that [host] shows, waits until it plays and gives the queue's track ids with their lanes. */
fun playFromPage(host: NavHostFragment, title: String): List<Pair<String, LaneType>> {
    tap(views(host.childFragmentManager.primaryNavigationFragment!!.requireView()).first { it is TextView && it.text.toString() == title })
    val koin = GlobalContext.get()
    val player = koin.get<QueuePlayer>().player
    idle { player.isPlaying }
    return koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().map { it.track.contentLink.id to it.laneType }
}
