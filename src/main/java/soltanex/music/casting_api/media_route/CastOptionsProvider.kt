/*
 * Supplies the Cast framework's configuration, which the framework obtains by calling the two
 * overrides on this provider. The receiver application id comes from the Koin-injected config
 * source. The options also stop the receiver when a session ends, resume saved sessions, enable
 * reconnection and relaunch a running receiver.
 */
package soltanex.music.casting_api.media_route

import android.annotation.SuppressLint
import android.content.Context
import app.config.AppConfigSource
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import org.koin.java.KoinJavaComponent.inject

class CastOptionsProvider : OptionsProvider {
    /**
     * Injected lazily, so the config source is only resolved when getCastOptions first reads the
     * app id.
     */
    private val castManager: AppConfigSource by inject(AppConfigSource::class.java)
    /**
     * A new empty list is returned, so only the default Cast session provider is used.
     */
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider> {
        return mutableListOf()
    }

    @SuppressLint("VisibleForTests")
    override fun getCastOptions(context: Context): CastOptions {
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(null)
            .build()

        val launchOptions = LaunchOptions().apply {
            // The receiver app is relaunched at session start even when it is already running on
            // the device.
            relaunchIfRunning = true
        }
       return CastOptions.Builder()
            .setReceiverApplicationId(castManager.appId())
           .setStopReceiverApplicationWhenEndingSession(true)
           .setCastMediaOptions(mediaOptions)
           .setResumeSavedSession(true)
           .setLaunchOptions(launchOptions)
           .setEnableReconnectionService(true)
           .setVolumeDeltaBeforeIceCreamSandwich(0.05000000074505806)
           .build()
    }

}
