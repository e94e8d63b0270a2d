/*
 * Assembles a PreloadController from the Context, a BufferConfigSupplier, four
 * HlsMediaSource.Factory values told apart only by qualifier, a player-scope executor, an
 * EventNameResolver and a SessionOperator. Every value is gathered into a local first and then
 * passed in the constructor's own order.
 */
package app.di10

import android.content.Context
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.playback.intent.SessionOperator
import j9.MiscUtils
import player.events.EventNameResolver
import player.media.BufferConfigSupplier
import preload.PreloadController

object HlsMediaSourceDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        val appContext = p1.a(null, Context::class, null) as Context
        val bufferConfigSupplier = p1.a(null, BufferConfigSupplier::class, null) as BufferConfigSupplier
        // Each factory lookup passes a qualifier made by MiscUtils.createQualifier from a
        // different string, so the four factories are requested separately under the same class.
        val defaultMediaSourceFactory = p1.a(null, HlsMediaSource.Factory::class, MiscUtils.createQualifier("force_cache")) as HlsMediaSource.Factory
        val bufferedMediaSourceFactory = p1.a(null, HlsMediaSource.Factory::class, MiscUtils.createQualifier("cache_pool")) as HlsMediaSource.Factory
        val persistentMediaSourceFactory = p1.a(null, HlsMediaSource.Factory::class, MiscUtils.createQualifier("persistent")) as HlsMediaSource.Factory
        val invalidMediaCachesFactory = p1.a(null, HlsMediaSource.Factory::class, MiscUtils.createQualifier("invalid_media_caches")) as HlsMediaSource.Factory
        val scopedExecutor = ScopedExecutor.create(DispatchScope.PlayerScope)
        val eventNameResolver = p1.a(null, EventNameResolver::class, null) as EventNameResolver
        val sessionOperator = p1.a(null, SessionOperator::class, null) as SessionOperator
        // Argument order differs from lookup order: the cache_pool factory goes before the
        // force_cache one, and sessionOperator before eventNameResolver; swapping the factories
        // would still compile because their types match.
        return PreloadController(
            appContext,
            bufferConfigSupplier,
            bufferedMediaSourceFactory,
            defaultMediaSourceFactory,
            persistentMediaSourceFactory,
            invalidMediaCachesFactory,
            scopedExecutor,
            sessionOperator,
            eventNameResolver,
        )
    }
}
