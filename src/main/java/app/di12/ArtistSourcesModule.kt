package app.di12

import org.koin.dsl.module
import app.artist2.ArtistPreviewSource
import app.content.artist.ArtistAlbumsLoader
import app.content.artist.ArtistAlbumsLoaderAlt
import app.content.artist.ArtistLoader
import app.content.artist.ArtistPageLoader
import app.content.artist.ArtistPagedLoader
import app.content.artist.ArtistPagedSource
import app.content.artist.ArtistRootLoader
import app.content.artist.ArtistRootTypeLoader
import app.content.artist.ArtistRootTypePagedSource
import app.content.artist.ArtistRootTypeSource
import app.content.artist.ArtistSongsLoader
import app.content.artist.ArtistTracksLoader
import app.content.artist.ZenvaLixLoader
import app.content.artist.ZenvaLixSource
import app.content.artist.ZenvaLixSourceAlt
import artist.content.ArtistAlbumSource
import artist.content.ArtistBioSource
import artist.content.ArtistDetailsSource
import artist.content.ArtistLinkSource
import artist.content.ArtistNameSource
import artist.content.ArtistPageSource
import artist.content.ArtistSearchSource
import artist.content.ArtistTopSource
import artist.content.ArtistTrackSource
import artist.content.ContentRequestSource
import artist.content.PlaylistItemsSource
import artist.content.RadioStationSource
import artist.content.RootParentSource
import artist.content.TrackPageSource
import artist.content.ZenvaLixLinkSource
import artist.content.ZenvaLixSource as ZenvaLixFeedSource
import artist.content.ZenviTorSource
import zenvitor.ArtistRepository

/**
 * The artist pages' sources as appModule (AppModule.kt) binds them, each a factory, less GatewaySource:
 * artist/content/PlaylistGateway has no map body and nothing says what it maps, so AppModule stays out
 * of the build and KoinStarter loads this module in its place.
 */
val artistSourcesModule = module {
    factory<ArtistPreviewSource> { ArtistPreviewLoaderFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ArtistNameSource> { LayoutFactoryG(this, it) }
    factory<ArtistBioSource> { ArtistBioMapperFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ArtistLinkSource> { ArtistLinkLoaderFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ArtistAlbumSource> { ArtistAlbumMapperFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ArtistDetailsSource> { ArtistDetailsLoaderFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ZenviTorSource> { ZenviTorMapperFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ArtistPageSource> { ArtistPageMapperFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ArtistRepository> { RouteComponentFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ZenvaLixLoader> { ArtistOverviewSourceFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ArtistSongsLoader> { ArtistAlbumsRepositoryFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ArtistPageLoader> { ArtistTopTracksRepositoryFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ArtistLoader> { ArtistTopTracksSourceFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ArtistPagedLoader> { ArtistTracksByLinkLoaderFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ZenvaLixSource> { ZenvaLixTracksLoaderFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ArtistTracksLoader> { ArtistAlbumsSourceFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ZenvaLixLinkSource> { ZenvaLixLinkMapperFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ArtistRootLoader> { ArtistRootRepositoryFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<ArtistTrackSource> { LayoutFactoryA(this, it) }
    factory<ZenvaLixFeedSource> { LayoutFactoryB(this, it) }
    factory<RadioStationSource> { LayoutFactoryC(this, it) }
    factory<ZenvaLixSourceAlt> { LayoutRepositoryFactoryA(this, it) }
    factory<TrackPageSource> { LayoutFactoryD(this, it) }
    factory<ArtistPagedSource> { LayoutRepositoryFactoryB(this, it) }
    factory<ArtistAlbumsLoader> { LayoutRepositoryFactoryC(this, it) }
    factory<ContentRequestSource> { LayoutFactoryE(this, it) }
    factory<ArtistAlbumsLoaderAlt> { LayoutRepositoryFactoryD(this, it) }
    factory<ArtistSearchSource> { LayoutFactoryF(this, it) }
    factory<ArtistRootTypeLoader> { LayoutRepositoryFactoryE(this, it) }
    factory<PlaylistItemsSource> { LayoutFactoryH(this, it) }
    factory<ArtistRootTypePagedSource> { LayoutRepositoryFactoryF(this, it) }
    factory<ArtistTopSource> { LayoutFactoryI(this, it) }
    factory<ArtistRootTypeSource> { ArtistPopularTracksRepositoryFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
    factory<RootParentSource> { RootParentMapperFactory(xm0.d_2(this), um0.a_2(it.values.toMutableList())) }
}
