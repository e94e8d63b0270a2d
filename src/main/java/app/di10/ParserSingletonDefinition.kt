/*
 * Koin definition that wraps the scope's MediaActionStore in a SessionSourceImpl; whether both
 * share one store depends on how MediaActionStore is registered.
 */
package app.di10

import app.mediaaction.MediaActionStore
import app.playback.control.SessionSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ParserSingletonDefinition : Function2<Scope, ParametersHolder, SessionSourceImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SessionSourceImpl {
        val mediaActionStore = p1.get<MediaActionStore>()
        return SessionSourceImpl(mediaActionStore)
    }
}
