package app.volume

import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.cast.remote.CastRemoteControl
import app.cast.remote.CastRemoteController
import app.playback.volume.VolumeFractionSupplier
import app.remote.RemoteClientSource
import com.e247.telmore.R
import fenlevik.FenleVikDialog
import music.my_music_ui.launcher
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import rxtest.all
import rxtest.awaitIoIdle
import rxtest.idle
import rxtest.readable
import rxtest.views

/**
 * The volume control while casting: the mini player's cast button in the launcher picks the Cast device, then the
 * phone's volume keys step the device's volume and show the volume control (VolumeKeyHandler, VolumeControlFragment).
 */
@RunWith(RobolectricTestRunner::class)
class VolumeKeysTest {
    @Test
    fun whileCastingTheVolumeKeysStepTheCastVolumeAndShowTheVolumeControl() {
        val koin = QueueTestDevice().koin
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        val activity = launcher()
        val castButton = { activity.findViewById<View>(R.id.miniPlayerFragment)?.findViewById<View>(R.id.iconView) }
        idle { castButton() != null }
        // The button's model watches its taps from an io thread; a tap before it watches is lost.
        awaitIoIdle()
        castButton()!!.performClick()
        val dialog = { activity.supportFragmentManager.findFragmentByTag("FenleVikDialog") as? FenleVikDialog }
        idle { dialog()?.viewModel?.devices?.value?.size == 2 }
        dialog()!!.viewModel.devices.value!![1].listener!!.onClick(null)
        val remote = koin.get<CastRemoteControl>() as CastRemoteController
        idle { dialog() == null && remote.remoteSession?.device != null }

        val volume = koin.get<VolumeFractionSupplier>()
        val before = volume.get()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        // The volume control shows until no volume change has come for 2 s.
        assertEquals(true, awaitValue({ all(activity.supportFragmentManager).any { it is VolumeControlFragment && it.isAdded } }, true))
        // It shows over the page, in a window of its own with no background: its band draws one behind the device's name, which stands out from it.
        val panel = all(activity.supportFragmentManager).first { it is VolumeControlFragment }.requireView()
        val name = views(panel).filterIsInstance<TextView>().first()
        val band = panel.findViewById<View>(R.id.background)
        assertEquals("Stue-TV", awaitValue({ name.text.toString() }, "Stue-TV"))
        assertEquals(true, band.top <= name.top && band.bottom >= name.bottom)
        assertEquals(true, (band.background as? ColorDrawable)?.color?.let { readable(name.currentTextColor, it) })
        awaitValue({ volume.get() != before }, true)
        assertEquals(minOf(before + 0.05, 1.0), volume.get(), 1e-9)

        // The phone plays again (the cast session would outlast the test in this process).
        castButton()!!.performClick()
        idle { dialog()?.viewModel?.devices?.value?.size == 2 }
        dialog()!!.viewModel.devices.value!![0].listener!!.onClick(null)
        val remoteClients = koin.get<RemoteClientSource>()
        idle { !remoteClients.getRemoteClient().isPresent }
    }
}
