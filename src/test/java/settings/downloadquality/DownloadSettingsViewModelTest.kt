package settings.downloadquality

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.e247.telmore.R
import app.deeplink3.DeepLinkRelay
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.DownloadingProcess.DownloadingIntention
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.request.SetSettingsRequest
import usecase.ObserveDisplayAlertDialogUsecase
import rxtest.awaitIoIdle
import rxtest.awaitItems

/** The download settings page over the program's own settings store and container. */
@RunWith(RobolectricTestRunner::class)
class DownloadSettingsViewModelTest {
    private val koin get() = GlobalContext.get()
    private fun viewModel(): DownloadSettingsViewModel = koin.get { parametersOf(AnalyticsNavigationBreadCrumb.empty()) }

    private fun <T> read(setting: SettingsConstant<T>): T = koin.get<SettingValueSource<T>>().read(setting)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theMobileDataSwitchIsKeptAndTheRowFollowsIt() {
        val model = viewModel()
        assertEquals(true, model.rows.value!![0].checked)

        model.rows.value!![0].onClick()
        idle()

        assertEquals(SettingsConstant.MobileData.Mode.OFF, read(SettingsConstant.MobileData))
        assertEquals(false, model.buildRows()[0].checked)
    }

    @Test
    fun resumingWithoutMobileDataOffersToTurnItOn() {
        val writeMobile = koin.get<SettingUpdateSink<SettingsConstant.MobileData.Mode>>()
        writeMobile.update(SetSettingsRequest(SettingsConstant.MobileData, SettingsConstant.MobileData.Mode.OFF))
        koin.get<SettingUpdateSink<DownloadingIntention>>()
            .update(SetSettingsRequest(SettingsConstant.DownloadingProcess, DownloadingIntention.PAUSED))
        val dialogs = koin.get<ObserveDisplayAlertDialogUsecase>().build().test()
        val model = viewModel()

        model.rows.value!![1].onClick()
        idle()

        assertEquals(DownloadingIntention.RUN_WHEN_POSSIBLE, read(SettingsConstant.DownloadingProcess))
        dialogs.awaitItems(1)
        dialogs.values()[0].items[0].action()
        assertEquals(SettingsConstant.MobileData.Mode.ON, read(SettingsConstant.MobileData))
    }

    @Test
    fun theQualityRowShowsTheStoredQualityAndOpensItsPage() {
        koin.get<SettingUpdateSink<SettingsConstant.DownloadQuality.Mode>>()
            .update(SetSettingsRequest(SettingsConstant.DownloadQuality, SettingsConstant.DownloadQuality.Mode.FLAC))
        val model = viewModel()
        val quality = model.rows.value!![2]
        assertEquals(ApplicationProvider.getApplicationContext<Context>().getString(R.string.SettingsDownloadQualityHifi), quality.subtitle)

        val opened = koin.get<DeepLinkRelay>().observe().test()
        quality.onClick()

        assertTrue(opened.awaitItems(1).values().single().uri.startsWith("telmore://my_music_settings_download_quality/"))
    }

    @Test
    fun theStorageRowFollowsTheStoredStorageAndAsksForTheCardsPermission() {
        val model = viewModel()
        // The model watches the settings' changes from io threads; a change made before it watches is not told again.
        awaitIoIdle()
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(context.getString(R.string.SettingsDownloadUseLocalStorage), model.rows.value!![3].title)

        koin.get<SettingUpdateSink<SettingsConstant.DownloadsStorageOption>>().update(SetSettingsRequest(
            SettingsConstant.DownloadsStorage, SettingsConstant.DownloadsStorageOption(false, "/storage/1A2B-3C4D", "SD")
        ))
        val external = context.getString(R.string.SettingsDownloadUseExternalStorage)
        rxtest.idle { model.rows.value!![3].title == external }
        val storage = model.rows.value!![3]
        assertEquals(external, storage.title)
        assertEquals(context.getString(R.string.SettingExternalStoragePressToGivePermission), storage.subtitle)

        shadowOf(context).grantPermissions("android.permission.READ_EXTERNAL_STORAGE")
        assertNull(model.buildRows()[3].subtitle)
    }
}
