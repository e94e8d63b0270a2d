package soltanex.music.downloads.ui.download_queue

import android.net.Uri
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.deeplink3.DeepLinkRelay
import androidx.recyclerview.widget.RecyclerView
import app.favorites.FavoriteTracksRepository
import app.favourites.FavouriteTrackPreview
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import androidx.databinding.DataBindingUtil
import databinding.LottieItemBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueueTestDevice.Companion.track
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import zalritra.ZalriTraViewModel
import rxtest.awaitItems

/** From the downloads page the user opens the download queue, which lists the queued tracks with their artists, each with its progress animation. */
@RunWith(RobolectricTestRunner::class)
class DownloadQueuePageTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDownloadsPageOpensTheQueueWithTheQueuedTracks() {
        val koin = GlobalContext.get()
        awaitDownloadsCleanUp()
        val links = koin.get<DeepLinkRelay>().observe().test()
        // the downloaded favourite tracks, two of them still in the queue
        koin.get<FavoriteTracksRepository>().insert(listOf(FavouriteTrackPreview(track("Morgengry"), "2024"), FavouriteTrackPreview(track("Kyst"), "2023"))).blockingAwait()
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.FavoritesDownloadableCollection).blockingAwait()
        koin.get<IOfflineTrackStore>().insert(listOf(
            TrackDownload(downloadId = "tr-Morgengry", trackId = "tr-Morgengry", trackTitle = "Morgengry", artistTitle = "Agnes", coverUrl = "", state = TrackDownloadState.ONGOING, percentComplete = 40),
            TrackDownload(downloadId = "tr-Kyst", trackId = "tr-Kyst", trackTitle = "Kyst", artistTitle = "Bo", coverUrl = ""),
        )).blockingAwait()

        koin.get<ZalriTraViewModel> { parametersOf(AnalyticsNavigationBreadCrumb("Downloads", null, null, null, null)) }
            .downloadQueueStatusClicked()

        // the downloads tab's host (on the downloads page with the same crumb) opens the link in its graph
        val link = Uri.parse(links.awaitItems(1).values().single().uri)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.my_downloads_graph, bundleOf("analyticsBreadCrumb" to link.lastPathSegment))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.navigate(link)
        repeat(600) { if (host.childFragmentManager.fragments.lastOrNull() !is ZalriTraQueueFragment) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        val page = host.childFragmentManager.fragments.last() as ZalriTraQueueFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val rows = { texts(list).filter { it.isNotEmpty() } }
        repeat(400) { if (!rows().containsAll(listOf("Morgengry", "Agnes", "Kyst", "Bo"))) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertTrue(rows().toString(), rows().containsAll(listOf("Morgengry", "Agnes", "Kyst", "Bo")))
        // a row's progress animation (the asset that its layout names) is loaded
        val animation = { rxtest.views(list).firstNotNullOfOrNull { DataBindingUtil.getBinding<LottieItemBinding>(it)?.takeIf { b -> b.item?.trackTitle == "Morgengry" } }?.animationView }
        repeat(400) { if (animation()?.composition == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertNotNull(animation()!!.composition)
    }
}
