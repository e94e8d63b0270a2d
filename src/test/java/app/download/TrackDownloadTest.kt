package app.download

import backend.BackEndAddress
import backend.BackEndServer
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import rxtest.addToMyMusic
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import soltanex.music.downloads.ui.downloads_page.ZalriTraFragment
import soltanex.music.downloads.ui.playFromPage
import soltanex.music.downloads.ui.shownOnPage
import soltanex.music.downloads.ui.startOffline
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection

/**
 * A single track's download, from the start: no menu offers a track's download, but with the favourite tracks kept offline a
 * track that the user adds to my music (its menu's "Add to my music", a long press on the Home tab) is downloaded by the
 * download session that the favourites' sync restarts, into the app's storage; offline, the downloads page plays it.
 */
@RunWith(RobolectricTestRunner::class)
class TrackDownloadTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aTrackAddedToMyMusicWhileTheFavouritesAreKeptOfflineLandsInTheAppsStorage() {
        awaitDownloadsCleanUp()
        server.signIn()
        // the state that the favourite tracks' download toggle (DownloadStatusUseCase) leaves; no screen of the build shows it
        GlobalContext.get().get<IOfflineCollectionsRepository>().insert(DownloadableCollection.FavoritesDownloadableCollection).blockingAwait()
        val activity = launcher()

        addToMyMusic(activity)

        assertDownloaded("tr-1")
        // offline, the downloads page holds it as downloaded: its tracks row shows it, and tapped it plays
        val host = startOffline()
        shownOnPage<ZalriTraFragment>(host, "Morgengry")
        assertEquals(listOf("tr-1"), playFromPage(host, "Morgengry").map { it.first })
    }
}
