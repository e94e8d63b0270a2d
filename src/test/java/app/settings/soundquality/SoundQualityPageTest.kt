package app.settings.soundquality

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import app.compose.SettingsComponent.SelectableOption
import app.deeplink2.SettingsType
import app.settings.usecase.SettingValueSource
import com.e247.telmore.R
import compose.waitFor
import mediaload.MediaSourceLoader
import mediasource.MediaSourceResult
import music.settings_api.data.SettingsConstant.SoundQuality
import music.settings_ui.SettingsTab
import music.settings_ui.sound_quality.SoundQualityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import backend.BackEndAddress
import backend.BackEndServer
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueueTestDevice.Companion.track
import rxtest.awaitIoIdle

/** The sound quality page opened from the settings screen's row: a choice is kept, marked and streamed in. */
@RunWith(RobolectricTestRunner::class)
class SoundQualityPageTest {
    @get:Rule
    val backEnd = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun choosingNormalQualityKeepsItAndMarksIt() {
        backEnd.signIn()
        val tab = SettingsTab(SettingsType.SoundQuality)
        val page = tab.shown<SoundQualityFragment>()
        waitFor { page.viewModel.uiState.value != null }
        assertTrue(page.view is ComposeView)
        val options = { page.viewModel.uiState.value!!.listItems.options.map { it as SelectableOption } }
        assertEquals(R.string.SettingsSoundQualityNormalTitle, options()[0].titleResId)

        // The page follows the stored mode through a subscription made on an io thread, which sees no earlier change.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        options()[0].onClick()

        assertEquals(SoundQuality.Mode.KBPS_192, GlobalContext.get().get<SettingValueSource<SoundQuality.Mode>>().read(SoundQuality))
        // The page's list follows the stored mode on the main thread.
        waitFor { options()[0].selected }
        assertEquals(listOf(true, false), options().take(2).map { it.selected })
        // and takes effect: the next track's stream is loaded in that quality
        val loaded = GlobalContext.get().get<MediaSourceLoader>().load(track("1")).blockingGet() as MediaSourceResult.Loaded
        assertEquals("http://localhost:${BackEndAddress.port()}/stream/tr-1/KBPS_192/hls/index.m3u8", loaded.source.mediaItem.mediaItem.uri)
    }
}
