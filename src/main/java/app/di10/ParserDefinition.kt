/*
 * Koin definition that builds a FocusLossActionImpl over the scope's MediaActionStore, the same
 * type that ParserSingletonDefinition passes to SessionSourceImpl.
 */
package app.di10

import app.mediaaction.MediaActionStore
import app.playback.control.FocusLossActionImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ParserDefinition : Function2<Scope, ParametersHolder, FocusLossActionImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FocusLossActionImpl {
        val mediaActionStore = p1.get<MediaActionStore>()
        return FocusLossActionImpl(mediaActionStore)
    }
}
