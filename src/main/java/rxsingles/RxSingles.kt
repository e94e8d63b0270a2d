package rxsingles

import playlistdata.ContentPageSource

/*
 * The data module's Rx wrappers over the one shared ContentPageSource (app/di/modules6/DataModule):
 * each is bound under its interface and made with the source; nothing in the app asks them for
 * more, so they hold the source and have no members yet.
 */

interface PlaylistsSingles

class PlaylistsRxSingles(private val source: ContentPageSource) : PlaylistsSingles

interface NewReleasesSingles

class NewReleasesRxSingles(private val source: ContentPageSource) : NewReleasesSingles

interface PodcastCategoriesSingles

class PodcastCategoriesRxSingles(private val source: ContentPageSource) : PodcastCategoriesSingles

interface PodcastEpisodesSingles

class PodcastEpisodesRxSingles(private val source: ContentPageSource) : PodcastEpisodesSingles
