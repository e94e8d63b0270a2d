package app.cache.di

import android.content.Context
import android.media.AudioManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioManagerDefinition : Function2<Scope, ParametersHolder, AudioManager> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): AudioManager {
        // "audio" is the AUDIO_SERVICE name. A null result makes the cast below throw instead of
        // returning null.
        val systemService = bridge.get<Context>(Context::class, null, null).getSystemService("audio")
        return systemService as AudioManager
    }
}
