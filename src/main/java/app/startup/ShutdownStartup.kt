/*
 * Terminates the process when the AirplaneModeObservable stream emits: it stops the playback
 * controls and track downloads notification services, then calls Runtime.exit(0).
 */
package app.startup

import app.airplanemode.state.AirplaneModeObservable
import android.app.Application
import android.content.Intent
import app.initializer.AppInitializer
import music.player_ui.remote.PlaybackControlsNotificationNativeAndroidService
import soltanex.music.downloads_api.notification.TrackDownloadsNotificationAndroidService
import app.rx.subscribeObservable

class ShutdownStartup(private val application: Application) : AppInitializer {

    private val notificationsLazy: AirplaneModeObservable by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, AirplaneModeObservable::class, null)
    }

    override fun initialize() {
    }

    override fun start() {
        // Every emission triggers shutdown whatever isOn holds, because the lambda never reads it.
        subscribeObservable(triggerObservable = notificationsLazy.build()) { isOn ->
            // Stop the notification services before terminating the process.
            application.run {
                stopService(Intent(this, PlaybackControlsNotificationNativeAndroidService::class.java))
                stopService(Intent(this, TrackDownloadsNotificationAndroidService::class.java))
            }
            // Runs after both stopService calls are issued; exit does not return, so no later
            // emission is handled.
            Runtime.getRuntime().exit(0)
        }
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
