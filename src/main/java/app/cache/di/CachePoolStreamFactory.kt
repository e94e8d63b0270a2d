/*
 * Assembles a MediaSourceResolver from the scope: a request converter, a media source lookup, the
 * Android Context, a BooleanProvider and two HLS factories.
 */
package app.cache.di

import android.content.Context
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.download.hls.BooleanProvider
import app.download.hls.DownloadRequestConverter
import app.download.hls.MediaSourceLookup
import app.download.hls.MediaSourceResolver
import j9.MiscUtils
import parameters.ParametersHolder
import xm0.d_2 as Scope

internal object CachePoolStreamFactory : Function2<Scope, ParametersHolder, MediaSourceResolver> {
    override fun invoke(module: Scope, parameters: ParametersHolder) = MediaSourceResolver(
        module.get(null, DownloadRequestConverter::class, null),
        module.get(null, MediaSourceLookup::class, null),
        module.get(null, Context::class, null),
        module.get(null, BooleanProvider::class, null),
        module.get(null, HlsMediaSource.Factory::class, MiscUtils.createQualifier("cache_pool")),
        module.get(null, HlsMediaSource.Factory::class, MiscUtils.createQualifier("invalid_media_caches"))
    )
}
