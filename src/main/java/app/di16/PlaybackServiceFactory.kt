/*
 * Builds a RemoveFromMyMusicMapper by asking scope.a for a StringResolver, a LyricsRequestMapper
 * and a BreadCrumbEventMapper, each keyed by class and cast to that type, then passing them to the
 * constructor.
 */
package app.di16

import app.analytics2.BreadCrumbEventMapper
import app.analytics2.LyricsRequestMapper
import app.analytics2.RemoveFromMyMusicMapper
import app.strings.StringResolver

object PlaybackServiceFactory : Function2<xm0.d_2, um0.a_2, RemoveFromMyMusicMapper> {
    override fun invoke(scope: xm0.d_2, parametersHolder: um0.a_2): RemoveFromMyMusicMapper {
        val stringResolver = scope.a(null, StringResolver::class, null) as StringResolver
        val lyricsRequestMapper = scope.a(null, LyricsRequestMapper::class, null) as LyricsRequestMapper
        val breadCrumbEventMapper = scope.a(null, BreadCrumbEventMapper::class, null) as BreadCrumbEventMapper
        // The constructor takes lyrics, breadcrumb, then strings, which is not the lookup order;
        // the typed locals keep each argument in its slot.
        return RemoveFromMyMusicMapper(
            lyricsRequestMapper,
            breadCrumbEventMapper,
            stringResolver,
        )
    }
}
