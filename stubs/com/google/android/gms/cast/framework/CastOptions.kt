// Stand-in for the Cast SDK's CastOptions (play-services-cast-framework is not served; a Cast device
// is hardware): the options that the cast context takes from the application's OptionsProvider.
package com.google.android.gms.cast.framework

import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.media.CastMediaOptions

/**
 * An immutable set of cast options, filled by the Builder from its defaults and setters (each
 * setter returns the builder so calls chain) and handed over unchanged by build().
 */
class CastOptions private constructor(
    val receiverApplicationId: String,
    val stopReceiverApplicationWhenEndingSession: Boolean,
    val castMediaOptions: CastMediaOptions?,
    val resumeSavedSession: Boolean,
    val launchOptions: LaunchOptions,
    val enableReconnectionService: Boolean,
    val volumeDeltaBeforeIceCreamSandwich: Double,
) {
    class Builder {
        private var receiverApplicationId = ""
        private var stopReceiverApplicationWhenEndingSession = false
        private var castMediaOptions: CastMediaOptions? = null
        private var resumeSavedSession = true
        private var launchOptions = LaunchOptions()
        private var enableReconnectionService = false
        private var volumeDeltaBeforeIceCreamSandwich = 0.05

        fun setReceiverApplicationId(id: String) = apply { receiverApplicationId = id }
        fun setStopReceiverApplicationWhenEndingSession(stop: Boolean) = apply { stopReceiverApplicationWhenEndingSession = stop }
        fun setCastMediaOptions(options: CastMediaOptions?) = apply { castMediaOptions = options }
        fun setResumeSavedSession(resume: Boolean) = apply { resumeSavedSession = resume }
        fun setLaunchOptions(options: LaunchOptions) = apply { launchOptions = options }
        fun setEnableReconnectionService(enable: Boolean) = apply { enableReconnectionService = enable }
        fun setVolumeDeltaBeforeIceCreamSandwich(delta: Double) = apply { volumeDeltaBeforeIceCreamSandwich = delta }

        fun build() = CastOptions(
            receiverApplicationId, stopReceiverApplicationWhenEndingSession, castMediaOptions, resumeSavedSession,
            launchOptions, enableReconnectionService, volumeDeltaBeforeIceCreamSandwich,
        )
    }
}
