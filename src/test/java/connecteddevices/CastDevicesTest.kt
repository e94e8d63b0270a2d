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
import backend.BackEndAddress
import backend.BackEndServer
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.ClassRule
import org.junit.Rule
import com.e247.telmore.R
import fenlevik.FenleVikDialog
import music.my_music_ui.launcher
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import org.robolectric.RobolectricTestRunner
import androidx.databinding.DataBindingUtil
import app.session.model.Session
import app.talverel.binding.PagerScreenBinding
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import playback.queue.QueuePlayer
import radio.tracks.usecase.CompletableWithParamUseCase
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
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /** The launcher with a queue from before (its mini player shows the cast button), and the button's tap. */
    private fun launcherWithCastButton(): Pair<MainNavigationActivity, () -> View?> {
        QueueTestDevice().koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        val activity = launcher()
        val button = { activity.findViewById<View>(R.id.miniPlayerFragment)?.findViewById<View>(R.id.iconView) }
        idle { button() != null }
        // The button's model watches its taps from an io thread; a tap before it watches is lost.
        awaitIoIdle()
        return activity to button
    }

    private var lastTap = 0L

    /** A tap on the cast button, a second after the last one: its model takes one tap in 300 ms and drops the others. */
    private fun tap(button: () -> View?) {
        Thread.sleep(maxOf(0L, lastTap + 1_000 - System.currentTimeMillis()))
        button()!!.performClick()
        lastTap = System.currentTimeMillis()
    }

    /** The device list that a tap on the cast button opens (once the last one has closed), when it lists the phone and the device. */
    private fun openDeviceList(activity: MainNavigationActivity, button: () -> View?): FenleVikDialog {
        idle { activity.supportFragmentManager.findFragmentByTag("FenleVikDialog") == null }
        tap(button)
        idle { activity.supportFragmentManager.findFragmentByTag("FenleVikDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("FenleVikDialog") as FenleVikDialog
        idle { dialog.viewModel.devices.value?.size == 2 }
        return dialog
    }

    @Test
    fun theCastButtonListsTheCastDeviceAndATapSelectsIt() {
        val (activity, button) = launcherWithCastButton()
        val remote = GlobalContext.get().get<CastRemoteControl>() as CastRemoteController
        val dialog = openDeviceList(activity, button)
        val devices = dialog.viewModel.devices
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
        tap(button)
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

    /** Signed in, the session's receiver app is sent the sign-in and answers it; then the session's remote client reaches the player. */
    @Test
    fun signedInASelectedDevicesRemoteClientReachesThePlayer() {
        server.signIn()
        val (activity, button) = launcherWithCastButton()
        val remote = GlobalContext.get().get<CastRemoteControl>() as CastRemoteController
        val remoteClients = GlobalContext.get().get<RemoteClientSource>()

        openDeviceList(activity, button).viewModel.devices.value!![1].listener!!.onClick(null)
        idle { remoteClients.getRemoteClient().isPresent }
        assertSame(remote.remoteSession!!.remoteMediaClient, remoteClients.getRemoteClient().get())

        openDeviceList(activity, button).viewModel.devices.value!![0].listener!!.onClick(null)
        idle { !remoteClients.getRemoteClient().isPresent }
    }

    /** Casting while the phone plays an album: the device is sent the phone's queue and plays its current track, and the phone stops. */
    @Test
    fun aSelectedDevicePlaysThePhonesQueue() {
        val (activity, button) = launcherWithCastButton()
        val koin = GlobalContext.get()
        koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null))).blockingAwait()
        val phone = koin.get<QueuePlayer>().player
        val playButton = { DataBindingUtil.getBinding<PagerScreenBinding>(activity.supportFragmentManager.findFragmentById(R.id.miniPlayerFragment)!!.requireView())!!.iconButton }
        playButton().performClick()
        idle { phone.isPlaying }

        openDeviceList(activity, button).viewModel.devices.value!![1].listener!!.onClick(null)
        val remoteClients = koin.get<RemoteClientSource>()
        idle { remoteClients.getRemoteClient().map { it.currentItem != null }.orElse(false) }
        val device = remoteClients.getRemoteClient().get()
        assertEquals(1, device.mediaQueue.itemIds.size)
        assertEquals(koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().single().uid.toString(), device.currentItem!!.media!!.contentId)
        assertFalse(device.isPaused)
        idle { !phone.isPlaying }
        assertFalse(phone.isPlaying)

        // Back on the phone, the mini player's play button plays there again.
        openDeviceList(activity, button).viewModel.devices.value!![0].listener!!.onClick(null)
        idle { !remoteClients.getRemoteClient().isPresent }
        playButton().performClick()
        idle { phone.isPlaying }
        assertTrue(phone.isPlaying)
    }

    /** The cast context that the cast remote control starts takes its options from the provider that the manifest names. */
    @Test
    fun theCastContextTakesTheReceiverAppFromTheManifestsOptionsProvider() {
        GlobalContext.get().get<CastRemoteControl>()
        val options = CastContext.getSharedInstance(ApplicationProvider.getApplicationContext<Application>()).castOptions
        assertEquals(GlobalContext.get().get<AppConfigSource>().appId(), options.receiverApplicationId)
    }
}
