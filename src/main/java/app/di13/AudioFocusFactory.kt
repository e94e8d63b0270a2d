/*
 * Builds an AudioFocusManager for Koin from five dependencies resolved from the scope by type,
 * with a new manager on each call and no caller parameters used.
 */
package app.di13

import android.media.AudioManager
import app.channel.ChannelApi
import app.device.BooleanProvider
import app.foreground.ForegroundFlag
import audio.focus.AudioFocusManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import radio.tracks.usecase.ObservableUseCase

internal object AudioFocusFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): AudioFocusManager {
        var audioManager: AudioManager = factory.get()
        var channelApi: ChannelApi = factory.get()
        var observableUseCase: ObservableUseCase = factory.get()
        var foregroundFlag: ForegroundFlag = factory.get()
        var booleanProvider: BooleanProvider = factory.get()
        // The boolean provider is passed before the foreground flag, the reverse of the fetch
        // order, so each value reaches its slot through its typed local.
        return AudioFocusManager(audioManager, channelApi, observableUseCase, booleanProvider, foregroundFlag)
    }
}
