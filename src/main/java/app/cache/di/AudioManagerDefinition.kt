package app.cache.di

import android.content.Context
import android.media.AudioManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioManagerDefinition : Function2<Scope, ParametersHolder, AudioManager> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): AudioManager {
        // A null result makes the cast below throw instead of returning null.
        val systemService = bridge.get<Context>(Context::class, null, null).getSystemService(Context.AUDIO_SERVICE)
        return systemService as AudioManager
    }
}
