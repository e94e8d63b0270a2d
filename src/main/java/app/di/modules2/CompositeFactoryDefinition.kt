/*
 * Koin definition that builds a MyMusicPageSource, resolving all seven constructor arguments from
 * the scope by their inferred types.
 */
package app.di.modules2

import app.mymusic.offline.MyMusicPageSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CompositeFactoryDefinition: Scope.(ParametersHolder) -> MyMusicPageSource = {
    MyMusicPageSource(get(null, null), get(null, null), get(null, null), get(null, null), get(null, null), get(null, null), get(null, null))
}
