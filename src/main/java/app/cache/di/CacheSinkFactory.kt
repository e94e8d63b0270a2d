/*
 * Each invoke returns a new CacheSink.Factory; the scope and parameters are unused.
 */
package app.cache.di

import datasource.CacheSink
import parameters.ParametersHolder
import xm0.d_2 as Scope

internal object CacheSinkFactory : Function2<Scope, ParametersHolder, CacheSink.Factory> {
        override fun invoke(module: Scope, parameters: ParametersHolder): CacheSink.Factory {
            return CacheSink.Factory()
        }
}
