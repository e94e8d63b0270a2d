package connecteddevices

import android.view.View
import android.widget.SeekBar
import app.playback.volume.VolumeFractionSupplier
import org.robolectric.Shadows.shadowOf
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cast.OptionalRouteSource
import app.cast.remote.CastRemoteControl
import app.cast.remote.CastRemoteController
import app.config.AppConfigSource
import com.google.android.gms.cast.framework.CastContext
import app.remote.RemoteClientSource
import com.e247.telmore.R
import fenlevik.FenleVikDialog
import music.my_music_ui.launcher
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import org.robolectric.RobolectricTestRunner
import rxtest.awaitIoIdle
import rxtest.idle

/**
 * The launcher's mini player's cast button, with the device list controller that the launcher gives its plugins: a tap opens the
 * list of the phone and the Cast device that the media router's stand-in offers, and a tap on the device
 * makes it the one that plays, closes the list and starts a cast session that the cast remote control takes; its
 * remote client reaches the remote client source until the phone plays again. Opened while casting, the list's
 * volume control sets the device's volume.
 */
@RunWith(RobolectricTestRunner::class)
class CastDevicesTest {
    @Test
    fun theCastButtonListsTheCastDeviceAndATapSelectsIt() {
        // The launcher with a queue from before: its mini player shows the cast button.
        val koin = QueueTestDevice().koin
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        val activity = launcher()
        val remote = koin.get<CastRemoteControl>() as CastRemoteController
        val button = { activity.findViewById<View>(R.id.miniPlayerFragment)?.findViewById<View>(R.id.iconView) }
        idle { button() != null }
        // The button's model watches its taps from an io thread; a tap before it watches is lost.
        awaitIoIdle()

        button()!!.performClick()
        idle { activity.supportFragmentManager.findFragmentByTag("FenleVikDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("FenleVikDialog") as FenleVikDialog
        val devices = dialog.viewModel.devices
        idle { devices.value?.size == 2 }
        assertEquals(listOf("Telefon" to true, "Stue-TV" to false), devices.value!!.map { it.name to it.selected })

        devices.value!![1].listener!!.onClick(null)
        idle { !dialog.isAdded && remote.remoteSession?.device != null }
        assertFalse(dialog.isAdded)
        // The route that plays now, as the volume dialog reads it.
        assertEquals("Stue-TV", GlobalContext.get().get<OptionalRouteSource>().get().get().name)
        assertEquals("Stue-TV", remote.remoteSession!!.device!!.friendlyName)
        // The session's remote client reaches the player's remote client source, and goes when the phone plays again.
        val remoteClients = GlobalContext.get().get<RemoteClientSource>()
        assertSame(remote.remoteSession!!.remoteMediaClient, remoteClients.getRemoteClient().get())

        // Opened again while casting, the list shows the volume control, whose slider sets the device's volume.
        button()!!.performClick()
        idle { (activity.supportFragmentManager.findFragmentByTag("FenleVikDialog") as? FenleVikDialog)?.view?.findViewById<View>(R.id.seekBar) != null }
        val again = activity.supportFragmentManager.findFragmentByTag("FenleVikDialog") as FenleVikDialog
        val slider = again.requireView().findViewById<SeekBar>(R.id.seekBar)
        val drag = shadowOf(slider).onSeekBarChangeListener
        drag.onStartTrackingTouch(slider)
        drag.onProgressChanged(slider, 40, true)
        drag.onStopTrackingTouch(slider)
        val volume = GlobalContext.get().get<VolumeFractionSupplier>()
        idle { volume.get() == 0.4 }
        assertEquals(0.4, volume.get(), 1e-9)

        idle { again.viewModel.devices.value?.size == 2 }
        again.viewModel.devices.value!![0].listener!!.onClick(null)
        idle { !remoteClients.getRemoteClient().isPresent }
        assertFalse(remoteClients.getRemoteClient().isPresent)
    }

    /** The cast context that the cast remote control starts takes its options from the provider that the manifest names. */
    @Test
    fun theCastContextTakesTheReceiverAppFromTheManifestsOptionsProvider() {
        GlobalContext.get().get<CastRemoteControl>()
        val options = CastContext.getSharedInstance(ApplicationProvider.getApplicationContext<Application>()).castOptions
        assertEquals(GlobalContext.get().get<AppConfigSource>().appId(), options.receiverApplicationId)
    }
}
