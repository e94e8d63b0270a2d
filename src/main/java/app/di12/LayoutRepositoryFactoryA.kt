/*
 * Koin definition that builds a ZenvaLixUseCase from the scope's app.network.HttpClient and
 * AppConfigSource, passed in that order; the parameters holder is not read.
 */
package app.di12

import app.artist.ZenvaLixUseCase
import app.config.AppConfigSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LayoutRepositoryFactoryA : Function2<Scope, ParametersHolder, ZenvaLixUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ZenvaLixUseCase {
        return ZenvaLixUseCase(
            p1.get<app.network.HttpClient>(),
            p1.get<AppConfigSource>()
        )
    }
}
