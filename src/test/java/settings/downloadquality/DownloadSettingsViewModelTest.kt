/*
 * Tests the download settings page's model as the program runs it: each test signs in against the
 * test back end, opens the settings tab on the download page and drives its rows by index (0
 * mobile data, 1 downloading, 2 quality, 3 storage, 4 offline mode), then checks what the
 * program's settings store keeps. Settings a test needs at the start are written through Koin's
 * SettingUpdateSink before the page opens, so the first rows already reflect them. After a click,
 * the main looper or the rxtest waits run the queued work before anything is asserted. Tests that
 * restart the launcher swap in a counting AppRestarter, so a restart is only counted.
 */
package settings.downloadquality

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.e247.telmore.R
import app.settings.usecase.SettingUpdateSink
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.DownloadingProcess.DownloadingIntention
import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.ClassRule
import org.junit.Rule
import backend.BackEndAddress
import backend.BackEndServer
import app.deeplink2.SettingsType
import music.settings_ui.SettingsTab
import music.settings_ui.download.SettingsDownloadFragment
import music.settings_ui.stored
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import settings.request.SetSettingsRequest
import usecase.ObserveDisplayAlertDialogUsecase
import app.download.assertDownloaded
import app.mapping.ConnectionState
import app.mapping.NetworkStateFactory
import rxtest.awaitIoIdle
import favourites2.FavouriteAlbumRepository
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import rxtest.awaitItems
import app.device.AppRestarter
import org.koin.dsl.module

/** The download settings page, opened from the settings screen's download row (signed in), over the program's own settings store. */
@RunWith(RobolectricTestRunner::class)
class DownloadSettingsViewModelTest {
    /**
     * The back end server is set up again for each test, while its address below is held once for
     * the whole class.
     */
    @get:Rule
    val backEnd = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * A getter, so each use reads the Koin that is current at that moment, not one captured when
     * the test object is made.
     */
    private val koin get() = GlobalContext.get()

    /** The page's model, once the page shows from the launcher (and its model watches the settings' changes). */
    private fun page(): DownloadSettingsViewModel {
        // The download page is opened signed in, so sign-in comes before the tab is shown.
        backEnd.signIn()
        return SettingsTab(SettingsType.Download).shown<SettingsDownloadFragment>().viewModel
    }

    /**
     * Runs the tasks queued on the main looper, so work that a click posted there has finished
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theMobileDataSwitchIsKeptAndTheRowFollowsIt() {
        val model = page()
        // With nothing stored, the mobile data row starts checked.
        assertEquals(true, model.rows.value!![0].checked)

        model.rows.value!![0].onClick()
        idle()

        assertEquals(SettingsConstant.MobileData.Mode.OFF, stored(SettingsConstant.MobileData))
        // buildRows builds the rows again from the store, so this checks the row against the
        // stored value, not only the list the page already holds.
        assertEquals(false, model.buildRows()[0].checked)
    }

    @Test
    fun resumingWithoutMobileDataOffersToTurnItOn() {
        // Mobile data off and downloads paused are stored before the page opens, so the page
        // starts in that state.
        val writeMobile = koin.get<SettingUpdateSink<SettingsConstant.MobileData.Mode>>()
        writeMobile.update(SetSettingsRequest(SettingsConstant.MobileData, SettingsConstant.MobileData.Mode.OFF))
        koin.get<SettingUpdateSink<DownloadingIntention>>()
            .update(SetSettingsRequest(SettingsConstant.DownloadingProcess, DownloadingIntention.PAUSED))
        // Subscribed before the click, so the dialog that the click raises is captured rather than
        // missed.
        val dialogs = koin.get<ObserveDisplayAlertDialogUsecase>().build().test()
        val model = page()

        // The downloading row resumes paused downloads; with mobile data off, resuming also raises
        // a dialog offering to turn mobile data on.
        model.rows.value!![1].onClick()
        idle()

        assertEquals(DownloadingIntention.RUN_WHEN_POSSIBLE, stored(SettingsConstant.DownloadingProcess))
        dialogs.awaitItems(1)
        // The dialog's first item is the one that turns mobile data on.
        dialogs.values()[0].items[0].action()
        assertEquals(SettingsConstant.MobileData.Mode.ON, stored(SettingsConstant.MobileData))
    }

    @Test
    fun pausedDownloadsResumeFromThePage() {
        // the start's download session has cleaned up first (see AlbumDownloadTest)
        awaitDownloadsCleanUp()
        // Sign-in comes after the clean-up has finished, so the clean-up cannot take away the
        // collection stored below.
        backEnd.signIn()
        koin.get<SettingUpdateSink<DownloadingIntention>>()
            .update(SetSettingsRequest(SettingsConstant.DownloadingProcess, DownloadingIntention.PAUSED))
        // a favourite album kept offline with its track Morgengry, whose download waits while downloads are paused
        val album = ContentPreview.Album(
            ContentLink.Album("Vinterlys", "al-1", RootParentType.MY_MUSIC, null), ContentLink.Artist("Nordlys", "ar-1", RootParentType.MY_MUSIC, null),
            "Nordlys", null, 0, emptyList(), null, null, 1, true,
        )
        // The album is stored as a favourite and as an offline collection before the page opens,
        // so its track waits as a paused download.
        val favourite = ContentPreview.FavouriteAlbum(album, null)
        val track = ContentPreview.Track(
            ContentLink.Track("Morgengry", "tr-1", "al-1", RootParentType.MY_MUSIC, album.contentLink), null, "Vinterlys",
            album.contentLink, album.artistLink, "Nordlys", 180, emptyList(), "", "", true,
        )
        koin.get<FavouriteAlbumRepository>().addAlbums(listOf(favourite)).blockingAwait()
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.AlbumsDownloadableCollection(favourite, listOf(track), true, null)).blockingAwait()
        val model = SettingsTab(SettingsType.Download).shown<SettingsDownloadFragment>().viewModel
        // the start's sessions (one follows the connection that its probe finds) have run, paused
        val network = koin.get<NetworkStateFactory>()
        // Waits until the network state reports a connection; the session that follows the
        // connection only runs once the probe has found it.
        rxtest.idle { network.get() == ConnectionState.CONNECTED }
        // Waits for the io work to go idle, running the main looper on each round, so the start's
        // sessions have run while downloads are still paused.
        awaitIoIdle { idle() }

        // Resuming from the downloading row lets the waiting track download.
        model.rows.value!![1].onClick()

        assertDownloaded("tr-1")
    }

    @Test
    fun theOfflineRowTurnsOfflineModeOnAndOffAndTheLauncherRestarts() {
        // A restart ends the process; here it is only counted.
        var restarts = 0
        // A factory binding: every lookup of AppRestarter gets a new object, and all of them count
        // into the same restarts variable.
        koin.loadModules(listOf(module { factory<AppRestarter> { object : AppRestarter { override fun run() { restarts++ } } } }))
        val model = page()
        // Offline mode starts off.
        assertEquals(false, model.rows.value!![4].checked)

        model.rows.value!![4].onClick()
        // Turning offline mode on both restarts the launcher and shows the row checked; the wait
        // covers both.
        rxtest.idle { restarts == 1 && model.rows.value!![4].checked == true }
        assertEquals(listOf(1, true), listOf(restarts, model.rows.value!![4].checked))
        assertEquals(SettingsConstant.OfflineMode.Mode.ON, stored(SettingsConstant.OfflineMode))

        // Turning it off again is a second restart, so the count reaches 2.
        model.rows.value!![4].onClick()
        rxtest.idle { restarts == 2 }
        assertEquals(2, restarts)
        assertEquals(SettingsConstant.OfflineMode.Mode.OFF, stored(SettingsConstant.OfflineMode))
    }

    @Test
    fun theQualityRowShowsTheStoredQuality() {
        // FLAC is stored before the page opens, and the quality row shows it under the Hifi
        // string.
        koin.get<SettingUpdateSink<SettingsConstant.DownloadQuality.Mode>>()
            .update(SetSettingsRequest(SettingsConstant.DownloadQuality, SettingsConstant.DownloadQuality.Mode.FLAC))
        val quality = page().rows.value!![2]
        assertEquals(ApplicationProvider.getApplicationContext<Context>().getString(R.string.SettingsDownloadQualityHifi), quality.subtitle)
    }

    @Test
    fun theStorageRowFollowsTheStoredStorageAndAsksForTheCardsPermission() {
        val model = page()
        val context = ApplicationProvider.getApplicationContext<Application>()
        // With nothing stored, the storage row's title names local storage.
        assertEquals(context.getString(R.string.SettingsDownloadUseLocalStorage), model.rows.value!![3].title)

        koin.get<SettingUpdateSink<SettingsConstant.DownloadsStorageOption>>().update(SetSettingsRequest(
            SettingsConstant.DownloadsStorage, SettingsConstant.DownloadsStorageOption(false, "/storage/1A2B-3C4D", "SD")
        ))
        val external = context.getString(R.string.SettingsDownloadUseExternalStorage)
        // The page follows changes to the store, so the row's title changes once the new storage
        // option is written.
        rxtest.idle { model.rows.value!![3].title == external }
        val storage = model.rows.value!![3]
        assertEquals(external, storage.title)
        // Without the read permission, the subtitle asks for it.
        assertEquals(context.getString(R.string.SettingExternalStoragePressToGivePermission), storage.subtitle)

        shadowOf(context).grantPermissions("android.permission.READ_EXTERNAL_STORAGE")
        // Once the permission is granted, the rebuilt row has no subtitle.
        assertNull(model.buildRows()[3].subtitle)
    }

    @Test
    fun choosingTheCardAsksForTheStoragePermissionsAndKeepsTheCardOnlyOnceGranted() {
        // A restart ends the process; here it is only counted.
        var restarts = 0
        koin.loadModules(listOf(module { factory<AppRestarter> { object : AppRestarter { override fun run() { restarts++ } } } }))
        // Robolectric's one external files folder stands for a removable SD card.
        val context = ApplicationProvider.getApplicationContext<Application>()
        val card = context.getExternalFilesDir(null)!!
        // Marking the external files folder removable lets the page treat it as a card.
        ShadowEnvironment.setExternalStorageRemovable(card, true)
        backEnd.signIn()
        val tab = SettingsTab(SettingsType.Download)
        val model = tab.shown<SettingsDownloadFragment>().viewModel
        // Both storage permissions are asked for together, in this order.
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Chooses the card on the storage row and answers the permission dialog that it opens, as a user would.
        fun chooseTheCard(answer: Int) {
            // The previous request is captured so the wait below can tell a new request apart by
            // identity.
            val before = shadowOf(tab.activity).lastRequestedPermission
            model.rows.value!![3].onClick()
            rxtest.idle { shadowOf(tab.activity).lastRequestedPermission !== before }
            val asked = shadowOf(tab.activity).lastRequestedPermission!!
            assertArrayEquals(permissions, asked.requestedPermissions)
            if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(context).grantPermissions(*permissions)
            // The same answer is given for both permissions.
            tab.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(answer, answer))
        }

        chooseTheCard(PackageManager.PERMISSION_DENIED)
        awaitIoIdle { idle() }
        // A denial keeps the stored storage as primary and restarts nothing.
        assertEquals(listOf(true, 0), listOf(stored(SettingsConstant.DownloadsStorage).isPrimary, restarts))

        chooseTheCard(PackageManager.PERMISSION_GRANTED)
        rxtest.idle { restarts == 1 }
        // A grant stores the card's path and restarts the launcher once.
        assertEquals(listOf(card.path, 1), listOf(stored(SettingsConstant.DownloadsStorage).path, restarts))
    }
}
