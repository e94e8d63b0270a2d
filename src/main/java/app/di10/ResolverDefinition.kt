/*
 * Koin definition that builds a StoreSync from the scope's EmptyStore and the analytics
 * PlaybackStatusSink, passed in the order they are fetched.
 */
package app.di10

import app.analytics.playback.PlaybackStatusSink
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import store.EmptyStore
import store.StoreSync

object ResolverDefinition : Function2<Scope, ParametersHolder, StoreSync> {
    override fun invoke(p1: Scope, p2: ParametersHolder): StoreSync {
        val emptyStore = p1.get<EmptyStore>()
        val playbackStatusSink = p1.get<PlaybackStatusSink>()
        return StoreSync(emptyStore, playbackStatusSink)
    }
}
