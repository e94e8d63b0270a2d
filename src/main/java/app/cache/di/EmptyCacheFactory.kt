package app.cache.di

import app.download.hls.DownloadRequestMapper
import parameters.ParametersHolder
import scope.Scope

/**
 * Builds a fresh DownloadRequestMapper per call and resolves no dependencies.
 */
internal object EmptyCacheFactory : Function2<Scope, ParametersHolder, DownloadRequestMapper> {
        override fun invoke(module: Scope, parameters: ParametersHolder): DownloadRequestMapper {
            return DownloadRequestMapper()
        }
}
