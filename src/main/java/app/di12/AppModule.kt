/*
 * Builds appModule by calling rf.b_2.w with a lambda in which each line pairs a key class with a
 * factory object from this package. Many of those factories read ArtistRepository, HttpClient with
 * AppConfigSource, or HttpClient alone. RouteComponentFactory instead builds ArtistRepository from
 * sixteen other keys in this list. A key's simple name often differs from the type its factory
 * builds, so when tracing a type, follow the factory rather than the key.
 */
package app.di12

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
import artist.content.ArtistAlbumSource
import artist.content.ArtistBioSource
import artist.content.ZenviTorSource
import artist.content.ArtistDetailsSource
import artist.content.ArtistLinkSource
import artist.content.ArtistNameSource
import artist.content.ArtistPageSource
import artist.content.ZenvaLixSource as ZenvaLixFeedSource
import artist.content.ZenvaLixLinkSource
import artist.content.ArtistSearchSource
import artist.content.ArtistTopSource
import artist.content.ArtistTrackSource
import artist.content.ContentRequestSource
import artist.content.GatewaySource
import artist.content.PlaylistItemsSource
import artist.content.RadioStationSource
import artist.content.RootParentSource
import artist.content.TrackPageSource
import zenvitor.ArtistRepository

// Each entry registers a factory definition in the root scope
val appModule: tm0.a_2 = rf.b_2.w {
    // rootScope is the same first argument in every entry below, and each entry also passes null
    // and 2 in the same places; a new entry should follow the same shape as the others.
    val rootScope = wm0.b_2.c
    // ArtistPreviewSource is the only key imported from app.artist2; RouteComponentFactory passes
    // it as the last argument to ArtistRepositoryImpl.
    bk.a_2.n(pm0.a_2(rootScope, ArtistPreviewSource::class, null, ArtistPreviewLoaderFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistNameSource::class, null, LayoutFactoryG, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistBioSource::class, null, ArtistBioMapperFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistLinkSource::class, null, ArtistLinkLoaderFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistAlbumSource::class, null, ArtistAlbumMapperFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, GatewaySource::class, null, PlaylistGatewayFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistDetailsSource::class, null, ArtistDetailsLoaderFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ZenviTorSource::class, null, ZenviTorMapperFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistPageSource::class, null, ArtistPageMapperFactory, 2), this)
    // Nine factories in this list read this key. RouteComponentFactory, which builds it, reads
    // sixteen other keys from this list. None of the factories behind those sixteen keys may read
    // ArtistRepository, or each build would need the other.
    bk.a_2.n(pm0.a_2(rootScope, ArtistRepository::class, null, RouteComponentFactory, 2), this)
    // Key names don't match factory names here; for example, ZenvaLixLoader::class is built by
    // ArtistOverviewSourceFactory. This factory and the next six read HttpClient and
    // AppConfigSource.
    bk.a_2.n(pm0.a_2(rootScope, ZenvaLixLoader::class, null, ArtistOverviewSourceFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistSongsLoader::class, null, ArtistAlbumsRepositoryFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistPageLoader::class, null, ArtistTopTracksRepositoryFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistLoader::class, null, ArtistTopTracksSourceFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistPagedLoader::class, null, ArtistTracksByLinkLoaderFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ZenvaLixSource::class, null, ZenvaLixTracksLoaderFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistTracksLoader::class, null, ArtistAlbumsSourceFactory, 2), this)
    // ZenvaLixLinkMapperFactory reads ArtistRepository, which is registered above.
    bk.a_2.n(pm0.a_2(rootScope, ZenvaLixLinkSource::class, null, ZenvaLixLinkMapperFactory, 2), this)
    // ArtistRootRepositoryFactory builds app.artist2.ArtistLinkSource under an import alias. That
    // is a different type from the artist.content.ArtistLinkSource key on the
    // ArtistLinkLoaderFactory line.
    bk.a_2.n(pm0.a_2(rootScope, ArtistRootLoader::class, null, ArtistRootRepositoryFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistTrackSource::class, null, LayoutFactoryA, 2), this)
    // ZenvaLixFeedSource is the import alias for artist.content.ZenvaLixSource. The alias keeps it
    // apart from the app.content.artist.ZenvaLixSource key that ZenvaLixTracksLoaderFactory
    // builds; mixing the two up would bind the wrong factory.
    bk.a_2.n(pm0.a_2(rootScope, ZenvaLixFeedSource::class, null, LayoutFactoryB, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, RadioStationSource::class, null, LayoutFactoryC, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ZenvaLixSourceAlt::class, null, LayoutRepositoryFactoryA, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, TrackPageSource::class, null, LayoutFactoryD, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistPagedSource::class, null, LayoutRepositoryFactoryB, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistAlbumsLoader::class, null, LayoutRepositoryFactoryC, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ContentRequestSource::class, null, LayoutFactoryE, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistAlbumsLoaderAlt::class, null, LayoutRepositoryFactoryD, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistSearchSource::class, null, LayoutFactoryF, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistRootTypeLoader::class, null, LayoutRepositoryFactoryE, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, PlaylistItemsSource::class, null, LayoutFactoryH, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistRootTypePagedSource::class, null, LayoutRepositoryFactoryF, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, ArtistTopSource::class, null, LayoutFactoryI, 2), this)
    // ArtistPopularTracksRepositoryFactory also reads HttpClient and AppConfigSource, like the
    // seven factories grouped under the comment above.
    bk.a_2.n(pm0.a_2(rootScope, ArtistRootTypeSource::class, null, ArtistPopularTracksRepositoryFactory, 2), this)
    bk.a_2.n(pm0.a_2(rootScope, RootParentSource::class, null, RootParentMapperFactory, 2), this)
}
