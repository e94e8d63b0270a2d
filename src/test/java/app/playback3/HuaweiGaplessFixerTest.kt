/*
 * Turns gapless play OFF and sets the Huawei marker to HAS_DISABLED through the program's settings
 * sinks. It then fakes the build manufacturer and starts HuaweiGaplessFixer. With "HUAWEI", the
 * marker must become HAS_NOT_DISABLED and gapless must become ON. With "Google", both settings
 * stay as they were set. The fixer's work is asynchronous. So the first test polls the marker, and
 * the second waits for a later step on the same scope, because it has no changing value to poll.
 */
package app.playback3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant.DisableGaplessOnStartupForHuawei
import music.settings_api.data.SettingsConstant.GaplessPlay
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import playback.queue.QueueTestDevice.Companion.awaitValue
import settings.request.SetSettingsRequest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** On a Huawei device whose gapless play an earlier start turned off, the start turns it on again, once. */
@RunWith(RobolectricTestRunner::class)
class HuaweiGaplessFixerTest {
    /**
     * Getters, not fields, so each use looks the setting up in the current Koin context.
     */
    private val koin get() = GlobalContext.get()
    private val marker get() = koin.get<SettingValueSource<DisableGaplessOnStartupForHuawei.Mode>>()
    private val gapless get() = koin.get<SettingValueSource<GaplessPlay.Mode>>()

    private fun startOn(manufacturer: String) {
        // Both settings are written before the fixer starts, so it begins from the state an
        // earlier start would have left.
        koin.get<SettingUpdateSink<GaplessPlay.Mode>>().update(SetSettingsRequest(GaplessPlay, GaplessPlay.Mode.OFF))
        koin.get<SettingUpdateSink<DisableGaplessOnStartupForHuawei.Mode>>()
            .update(SetSettingsRequest(DisableGaplessOnStartupForHuawei, DisableGaplessOnStartupForHuawei.Mode.HAS_DISABLED))
        // Set before start(), so the fixer runs with this manufacturer.
        ShadowBuild.setManufacturer(manufacturer)
        HuaweiGaplessFixer(ApplicationProvider.getApplicationContext<Application>()).start()
    }

    @Test
    fun onAHuaweiDeviceGaplessIsTurnedOnAndTheMarkerReset() {
        startOn("HUAWEI")
        assertEquals(DisableGaplessOnStartupForHuawei.Mode.HAS_NOT_DISABLED,
            awaitValue({ marker[DisableGaplessOnStartupForHuawei] }, DisableGaplessOnStartupForHuawei.Mode.HAS_NOT_DISABLED))
        // Not waited on: gapless is expected to read ON by the time the marker reads
        // HAS_NOT_DISABLED.
        assertEquals(GaplessPlay.Mode.ON, gapless[GaplessPlay])
    }

    @Test
    fun onOtherDevicesTheSettingsStay() {
        startOn("Google")
        // The fixer's step runs on the steady background scope; a step posted after it runs once it has.
        val ran = CountDownLatch(1)
        ScopedExecutor.create(DispatchScope.SteadyBackgroundScope).postAction({ ran.countDown() }, null)
        // The 30-second bound turns a stuck scope into a failed assert instead of a hang.
        assertTrue(ran.await(30, TimeUnit.SECONDS))
        // Read only after the latch has released, so any change the fixer made on that scope would
        // already show.
        assertEquals(DisableGaplessOnStartupForHuawei.Mode.HAS_DISABLED, marker[DisableGaplessOnStartupForHuawei])
        assertEquals(GaplessPlay.Mode.OFF, gapless[GaplessPlay])
    }
}
