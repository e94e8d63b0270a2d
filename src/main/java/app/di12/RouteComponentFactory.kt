/*
 * Builds the ArtistRepositoryImpl that AppModule pairs with zenvitor.ArtistRepository::class. Nine
 * other factories in this package read that key. invoke reads sixteen keys through scope.a, each
 * of them paired with a factory in AppModule, and passes them to the constructor by position. The
 * read order and the argument order differ: songsLoader is read first but passed fifth, after
 * radioLoader, artistLoader, pagedLoader and pageLoader.
 */
package app.di12

import app.artist.ArtistRepositoryImpl
import app.artist2.ArtistPreviewSource
import app.content.artist.ArtistAlbumsLoader
import app.content.artist.ArtistAlbumsLoaderAlt
import app.content.artist.ArtistLoader
import app.content.artist.ArtistPagedLoader
import app.content.artist.ArtistPagedSource
import app.content.artist.ArtistPageLoader
import app.content.artist.ZenvaLixLoader
import app.content.artist.ZenvaLixSource
import app.content.artist.ZenvaLixSourceAlt
import app.content.artist.ArtistRootLoader
import app.content.artist.ArtistRootTypeLoader
import app.content.artist.ArtistRootTypePagedSource
import app.content.artist.ArtistRootTypeSource
import app.content.artist.ArtistSongsLoader
import app.content.artist.ArtistTracksLoader

internal object RouteComponentFactory : Function2<xm0.d_2, um0.a_2, ArtistRepositoryImpl> {
    override fun invoke(scope: xm0.d_2, params: um0.a_2): ArtistRepositoryImpl {
        // Each call reads all sixteen keys and builds a new ArtistRepositoryImpl. None of the
        // factories behind these keys may read ArtistRepository, because this object is what
        // builds it.
        val songsLoader: ArtistSongsLoader = scope.a(null, ArtistSongsLoader::class, null)
        val radioLoader: ZenvaLixLoader = scope.a(null, ZenvaLixLoader::class, null)
        val artistLoader: ArtistLoader = scope.a(null, ArtistLoader::class, null)
        val pagedLoader: ArtistPagedLoader = scope.a(null, ArtistPagedLoader::class, null)
        val pageLoader: ArtistPageLoader = scope.a(null, ArtistPageLoader::class, null)
        val radioSource: ZenvaLixSource = scope.a(null, ZenvaLixSource::class, null)
        val rootLoader: ArtistRootLoader = scope.a(null, ArtistRootLoader::class, null)
        val tracksLoader: ArtistTracksLoader = scope.a(null, ArtistTracksLoader::class, null)
        val radioSourceAlt: ZenvaLixSourceAlt = scope.a(null, ZenvaLixSourceAlt::class, null)
        val pagedSource: ArtistPagedSource = scope.a(null, ArtistPagedSource::class, null)
        val albumsLoader: ArtistAlbumsLoader = scope.a(null, ArtistAlbumsLoader::class, null)
        val albumsLoaderAlt: ArtistAlbumsLoaderAlt = scope.a(null, ArtistAlbumsLoaderAlt::class, null)
        val rootTypeLoader: ArtistRootTypeLoader = scope.a(null, ArtistRootTypeLoader::class, null)
        val rootTypePagedSource: ArtistRootTypePagedSource = scope.a(null, ArtistRootTypePagedSource::class, null)
        val rootTypeSource: ArtistRootTypeSource = scope.a(null, ArtistRootTypeSource::class, null)
        val previewSource: ArtistPreviewSource = scope.a(null, ArtistPreviewSource::class, null)
        // The arguments are positional, so their order must match the ArtistRepositoryImpl
        // constructor. Pairs such as radioSource and radioSourceAlt, or albumsLoader and
        // albumsLoaderAlt, sit next to each other, and if two parameters shared a type, a swap
        // would compile yet wire in the wrong source.
        return ArtistRepositoryImpl(
            radioLoader,
            artistLoader,
            pagedLoader,
            pageLoader,
            songsLoader,
            radioSource,
            rootLoader,
            tracksLoader,
            radioSourceAlt,
            pagedSource,
            albumsLoader,
            albumsLoaderAlt,
            rootTypeLoader,
            rootTypePagedSource,
            rootTypeSource,
            previewSource
        )
    }
}
