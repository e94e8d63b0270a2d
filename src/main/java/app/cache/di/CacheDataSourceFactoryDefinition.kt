/*
 * Builds a progressive media source factory that reads media through the DataSource.Factory bound
 * under the "cache_pool" qualifier.
 */
package app.cache.di

import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import j9.MiscUtils

internal object CacheDataSourceFactoryDefinition : Function2<Scope, ParametersHolder, ProgressiveMediaSource.Factory> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): ProgressiveMediaSource.Factory {
        // DefaultExtractorsFactory lets the factory pick a container extractor for each stream;
        // resolving fails if no DataSource.Factory is bound as "cache_pool".
        val factory = ProgressiveMediaSource.Factory(bridge.get<DataSource.Factory>(DataSource.Factory::class, MiscUtils.createQualifier("cache_pool"), null), DefaultExtractorsFactory())
        return factory
    }
}
