package app.playback.radio2

import org.koin.core.parameter.ParametersHolder
import app.zenvotor.ZenvoTorBuilder
import app.zenvotor.ZenvoTorBuilderImpl
import playqueue.Scope2
import playback.queue2.PlaybackStateSource

/**
 * Builds a fresh ZenvoTorBuilder each time it is requested, because the module registers it as a
 * factory.
 */
internal object RadioSessionFactory : (Scope2, ParametersHolder) -> ZenvoTorBuilder {
    override fun invoke(
        scope2: Scope2,
        parametersHolder: ParametersHolder,
    ): ZenvoTorBuilder {
        // The listener is the shared PlaybackStateSource single, so the builder and the starter
        // use the same state object.
        return ZenvoTorBuilderImpl(
            factory = scope2.get<PlaybackStateSource>()
        )
    }
}
