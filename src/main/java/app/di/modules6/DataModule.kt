/*
 * Declares a Koin module that wires the content-page data layer in three tiers: four reactive
 * wrappers, one shared ContentPageSource, and four network-backed sources beneath it. Each rx
 * wrapper is a factory, so every resolution builds a new wrapper, yet all of them receive the same
 * ContentPageSource singleton. That singleton's four dependencies are resolved only once, when it
 * is first requested, so their factory scope affects only other consumers that ask for them
 * directly.
 */
package app.di.modules6

import app.config.AppConfigSource
import app.content.loader3.CollectionPageSource as CollectionSource
import app.content.loader3.LayoutPageItemLoader
import app.content.loader3.PageItemSource
import app.content.loader3.RootParentSource
import layoutpage2.LayoutPageLinkRepository
import layoutpage2.LayoutPageTracksRepository
import layoutpage2.NoOpLayoutPageRepository
import layoutpage2.LayoutPageRepository as PageItemRepository
import app.layout.LayoutPageRepository
import org.koin.dsl.module
import playlistdata.ContentPageSource
import rxsingles.NewReleasesRxSingles
import rxsingles.NewReleasesSingles
import rxsingles.PlaylistsRxSingles
import rxsingles.PlaylistsSingles
import rxsingles.PodcastCategoriesRxSingles
import rxsingles.PodcastCategoriesSingles
import rxsingles.PodcastEpisodesRxSingles
import rxsingles.PodcastEpisodesSingles
import app.network.HttpClient as WebApiClient

object DataModule {

    val dataModule = module {

        // rxSingles
        factory<PlaylistsSingles> { PlaylistsRxSingles(get<ContentPageSource>()) }
        // Like the playlists binding above, this is a fresh wrapper per resolution that delegates
        // to the single shared ContentPageSource.
        factory<NewReleasesSingles> { NewReleasesRxSingles(get<ContentPageSource>()) }
        factory<PodcastCategoriesSingles> { PodcastCategoriesRxSingles(get<ContentPageSource>()) }
        factory<PodcastEpisodesSingles> { PodcastEpisodesRxSingles(get<ContentPageSource>()) }

        // data sources
        single<ContentPageSource> {
            // The four get calls are positional, so their order must match the
            // LayoutPageRepository constructor parameters.
            LayoutPageRepository(
                get<PageItemSource>(),
                get<LayoutPageItemLoader>(),
                get<CollectionSource>(),
                get<RootParentSource>()
            )
        }
        // WebApiClient and AppConfigSource are not declared in this module, so a module providing
        // them must be loaded too, or Koin fails when this is resolved.
        factory<PageItemSource> {
            PageItemRepository(
                get<WebApiClient>(),
                get<AppConfigSource>()
            )
        }
        factory<LayoutPageItemLoader> {
            LayoutPageTracksRepository(
                get<WebApiClient>(),
                get<AppConfigSource>()
            )
        }
        // This source takes only the web client, with no AppConfigSource.
        factory<CollectionSource> {
            NoOpLayoutPageRepository(
                get<WebApiClient>()
            )
        }
        factory<RootParentSource> {
            LayoutPageLinkRepository(
                get<WebApiClient>(),
                get<AppConfigSource>()
            )
        }
    }
}
