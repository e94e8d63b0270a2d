/*
 * Creates a StringResolvingUseCase from two dependencies resolved from the scope by type, and the
 * parameters are unused.
 */
package app.di13

import app.player.usecase.StringResolvingUseCase
import parameters.ParametersHolder
import playqueue.Scope2

object FactoryPlaylistDefinition: Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): Any = StringResolvingUseCase(p1.get(), p1.get())
}
