/*
 * Seeds one signed-in user's settings, current profile, a downloaded track and an offline
 * collection, then writes a second user's credentials to the profile store. It then polls until
 * work tagged with NukePreviousUserSettingsWorker's class name has succeeded. The assertions
 * expect each seeded setting back at its default, no current profile, and both offline lists
 * empty.
 */
package app.login

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import app.crypto.UserCredentials
import app.profiles.model.CurrentProfileInfo
import app.session2.ProfileStore
import app.settings2.SettingsRepository
import music.login_ui.nuke.NukePreviousUserSettingsWorker
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import queue.repository.QueueRepository
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.MiraVikRepository
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import java.util.concurrent.TimeUnit

/** From the start, another user's sign-in runs the previous user's settings worker: their settings, profile and offline content go. */
@RunWith(RobolectricTestRunner::class)
class PreviousUserSettingsCleanerTest {
    /**
     * GlobalContext.get() runs when the test instance is created, so Koin must already be started
     * by then.
     */
    private val koin = GlobalContext.get()

    @Test
    fun anotherUsersSignInResetsTheSettingsAndForgetsTheCurrentProfile() {
        val settings = koin.get<SettingsRepository>()
        val profiles = koin.get<QueueRepository>()
        // The test relies on the later write, with a different user id, to be the change that
        // queues the worker.
        koin.get<ProfileStore>().write(UserCredentials("us-1", "tk-1", "Anna"))
        // These are non-default values, so the reset to OFF and LAST_ADDED checked at the end is
        // visible.
        settings.setSetting(SettingsConstant.Shuffle, SettingsConstant.Shuffle.Mode.HEAVY)
        settings.setSetting(SettingsConstant.MyAlbumSortingOption, SettingsConstant.MyAlbumSortingOption.Mode.ARTIST)
        profiles.update(CurrentProfileInfo("pr-1", "#E53935", "Anna", true))
        val tracks = koin.get<MiraVikRepository>()
        val collections = koin.get<IOfflineCollectionsRepository>()
        // blockingAwait lets each insert finish before the second user is written, so the data
        // exists before the worker can run.
        tracks.insert(listOf(TrackDownload(trackId = "tr-1", trackTitle = "Song", artistTitle = "Anna", coverUrl = "", state = TrackDownloadState.COMPLETED))).blockingAwait()
        collections.insert(DownloadableCollection.FavoritesDownloadableCollection).blockingAwait()

        koin.get<ProfileStore>().write(UserCredentials("us-2", "tk-2", "Bo"))

        val workManager = WorkManagerImpl.getInstance(ApplicationProvider.getApplicationContext<Application>())
        val tag = NukePreviousUserSettingsWorker::class.java.name
        // The poll runs for at most 20 seconds, and the loop ends early as soon as any work with
        // the tag has succeeded.
        val until = System.currentTimeMillis() + 20_000
        var works = emptyList<WorkInfo>()
        while (works.none { it.state == WorkInfo.State.SUCCEEDED } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle() // the change reaches the cleaner on the main thread
            Thread.sleep(50)
            // The 5-second bound applies to each query of the work list; a timeout throws and
            // fails the test.
            works = workManager.getWorkInfosByTag(tag).get(5, TimeUnit.SECONDS)
        }
        // Exactly one work entry must carry the tag, and it must have succeeded, so a second
        // queued worker would fail this check.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), works.map { it.state })
        assertEquals(SettingsConstant.Shuffle.Mode.OFF, settings.getSetting(SettingsConstant.Shuffle))
        assertEquals(SettingsConstant.MyAlbumSortingOption.Mode.LAST_ADDED, settings.getSetting(SettingsConstant.MyAlbumSortingOption))
        assertNull(profiles.getCurrent())
        assertEquals(emptyList<TrackDownload>(), tracks.getTrackDownloads().blockingGet())
        assertEquals(emptyList<DownloadableCollection>(), collections.getOfflineCollections().blockingGet())
    }
}
