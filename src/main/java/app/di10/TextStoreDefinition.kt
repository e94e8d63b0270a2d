/*
 * Koin definition that constructs a BufferConfigProvider with no arguments and reads nothing from
 * the scope.
 */
package app.di10

import player.media.BufferConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TextStoreDefinition : Function2<Scope, ParametersHolder, BufferConfigProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BufferConfigProvider = BufferConfigProvider()

}
