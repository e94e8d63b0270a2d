package soltanex.music.downloads.ui

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.deeplink3.DeepLinkRelay
import app.offlinedownload.MyMusicCategory
import app.playlist.navigation.MyPlaylistNavigationFactory
import app.ui.binding2.StatefulListBinding
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import soltanex.music.downloads.ui.downloads_page.ZalriTraFragment

/** A view and all the views below it. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

/** Runs the main looper until [until] holds, up to 30 s: the pages load on other threads, slow under load. */
fun idle(until: () -> Boolean) = repeat(600) { if (!until()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

/**
 * Opens my music's downloads page as my music's Downloads row opens it, in a tab of its own, and taps the show all of its
 * row titled [rowTitle]; gives the tab's host.
 */
fun openDownloadsRowShowAll(rowTitle: String): NavHostFragment {
    val koin = GlobalContext.get()
    val links = koin.get<DeepLinkRelay>().observe().test()
    koin.get<MyPlaylistNavigationFactory>()
        .createNavigation(MyMusicCategory.Downloads, AnalyticsNavigationBreadCrumb("My music", null, null, null, null)).blockingAwait()

    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val host = NavHostFragment.create(R.navigation.my_music_graph)
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    host.navController.navigate(Uri.parse(links.awaitCount(1).values().single().uri))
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
