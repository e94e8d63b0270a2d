/*
 * Dependency definition that builds a ContentIxnoFenItemPresenterFactory from one dependency
 * resolved out of the scope, ignoring the parameters holder.
 */
package app.di8

import music.contentsubscroller.ContentIxnoFenItemPresenterFactory
import parameters.ParametersHolder
import playqueue.Scope2
import kotlin.jvm.functions.Function2

object ContextFactoryDefinition : Function2<Scope2, ParametersHolder, ContentIxnoFenItemPresenterFactory> {
    /**
     * scope.get() picks the dependency by the type inferred from the factory constructor's
     * parameter.
     */
    override fun invoke(scope: Scope2, parameters: ParametersHolder): ContentIxnoFenItemPresenterFactory =
            ContentIxnoFenItemPresenterFactory(
                    scope.get(),
            )
}
