/*
 * Builds a MixedContentRepository from eight values p1.a returns, passed by position in the
 * constructor's order. The album, single, artist, track, radio and playlist loaders come first,
 * then ZenvoTorPageFunction and ZenvoTorArgsFunction. RadioModuleDefinition declares the six
 * loader keys in a different order: album, single, artist, radio, playlist, track. It does not
 * declare the two function keys.
 */
package radio.di

import app.zenvotor.mapper.ZenvoTorPageFunction
import app.mixed.loader.MixedContentAlbumLoader
import app.mixed.loader.MixedContentArtistLoader
import app.mixed.loader.MixedContentPlaylistLoader
import app.mixed.loader.MixedContentRadioLoader
import app.mixed.loader.MixedContentSingleLoader
import app.mixed.loader.MixedContentTrackLoader
import app.mixedcontent2.MixedContentRepository
import zenvotor.category.ZenvoTorArgsFunction

object ZenvoTorServiceDefinition : Function2<xm0.d_2, um0.a_2, MixedContentRepository> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): MixedContentRepository {
        return MixedContentRepository(
            p1.a(null, MixedContentAlbumLoader::class, null),
            p1.a(null, MixedContentSingleLoader::class, null),
            p1.a(null, MixedContentArtistLoader::class, null),
            p1.a(null, MixedContentTrackLoader::class, null),
            p1.a(null, MixedContentRadioLoader::class, null),
            p1.a(null, MixedContentPlaylistLoader::class, null),
            p1.a(null, ZenvoTorPageFunction::class, null),
            p1.a(null, ZenvoTorArgsFunction::class, null),
        )
    }
}
