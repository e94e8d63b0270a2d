/*
 * Wraps the LayoutPageRepository resolved from the scope in a LayoutPageFetchMapper; RadioModule
 * registers this factory for FetchMapper.
 */
package app.di2

import layoutpage.LayoutPageFetchMapper as FetchPageMapper
import layoutpage.LayoutPageRepository as PageSource
import parameters.ParametersHolder
import playqueue.Scope2

object LocalRadioFactory : Function2<Scope2, ParametersHolder, FetchPageMapper> {
    override fun invoke(scope: Scope2, params: ParametersHolder): FetchPageMapper {
        return FetchPageMapper(scope.get(null, PageSource::class, null) as PageSource)
    }
}
