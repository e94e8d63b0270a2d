/*
 * Wraps the LayoutPageRepository resolved from the scope in a LayoutPageLayoutMapper; RadioModule
 * registers this factory for LayoutMapper.
 */
package app.di2

import layoutpage.LayoutPageLayoutMapper as LayoutPageMapper
import layoutpage.LayoutPageRepository as PageSource
import parameters.ParametersHolder
import playqueue.Scope2

object RadioServiceFactory : Function2<Scope2, ParametersHolder, LayoutPageMapper> {
    override fun invoke(scope: Scope2, params: ParametersHolder): LayoutPageMapper {
        return LayoutPageMapper(scope.get(null, PageSource::class, null) as PageSource)
    }
}
