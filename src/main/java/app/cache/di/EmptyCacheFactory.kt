/*
 * Each invoke returns a new DownloadRequestMapper built with no arguments; the scope and
 * parameters go unused.
 */
package app.cache.di

import app.download.hls.DownloadRequestMapper
import parameters.ParametersHolder
import xm0.d_2 as Scope

internal object EmptyCacheFactory : Function2<Scope, ParametersHolder, DownloadRequestMapper> {
        override fun invoke(module: Scope, parameters: ParametersHolder): DownloadRequestMapper {
            return DownloadRequestMapper()
        }
}
