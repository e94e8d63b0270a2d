/*
 * Koin definition that wraps the HttpClient resolved from the scope in a new RxHttpRepository,
 * ignoring the parameters.
 */
package app.di6

import app.network.HttpClient
import app.network.rx.RxHttpRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RxHttpRepositoryDefinition : Function2<Scope, ParametersHolder, RxHttpRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RxHttpRepository = RxHttpRepository(
            p1.get(qualifier = null, clazz = HttpClient::class),
    )
}
