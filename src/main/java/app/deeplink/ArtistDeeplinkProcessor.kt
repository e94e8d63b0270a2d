/*
 * Handles an artist deeplink by optionally queuing the artist for playback and then choosing one
 * navigation. The show-all flags are tested in a fixed order: albums, popular tracks, similar
 * artists, singles. The first true one fetches the artist before opening that show-all page
 * through ArtistShowAllFunction. With none set, the artist page opens when the returned
 * Completable runs.
 */
package app.deeplink

import app.contentnavigation.NavigateToContentPageListener
import app.deeplink4.Deeplink
import zenvalix.ZenvaLixSettings
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import app.talletia.ShowAllNavigator
import artist.content.ArtistTrackSource
import artist2.ArtistLinkRequest
import io.reactivex.rxjava3.core.Completable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_ui.navigation.NavigateToContentPageRequest
import showall.model.ShowAllContentType

class ArtistDeeplinkProcessor(
    @JvmField val contentNavigator: NavigateToContentPageListener,
    val showAllNavigator: ShowAllNavigator,
    private val artistRepository: ArtistTrackSource,
    private val deeplinkSender: ZenvaLixSettings
): ArtistDeeplinkHandler {
    /**
     * The queue add runs at once when map is called, before anyone subscribes, while every
     * navigation is deferred into the returned Completable.
     */
    override fun map(artistDeeplink: Deeplink.ArtistDeeplink): Completable {
        val singles = artistDeeplink.artistShowAllSinglesAndEp
        val similar = artistDeeplink.artistShowAllSimilarArtists
        val albums = artistDeeplink.artistShowAllAlbums

        // artistShowAllPopularTracks is not part of this guard, so play=true with only that flag
        // set both enqueues the artist and opens the popular-tracks page.
        if (!albums && !similar && !singles && artistDeeplink.play) {
            val artist = ContentLink.Artist("", artistDeeplink.artistId, RootParentType.DEEPLINK, null)
            val queueItem = RenbeToQueueItem.ContentItem(contentLink = artist)
            val breadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(artistDeeplink.originalLink, artistDeeplink.preConvertedLink)
            val addQueueRequest = QueueAddAction.Add(queueItem, QueueAddPosition.Default, breadCrumb, skipQueueUpdate = false)
            deeplinkSender.accept(addQueueRequest)
        }

        return if (albums) {
            loadArtistSection(artistDeeplink, ShowAllContentType.ARTIST_ALBUMS)
        } else if (artistDeeplink.artistShowAllPopularTracks) {
            loadArtistSection(artistDeeplink, ShowAllContentType.ARTIST_POPULAR_TRACKS)
        } else if (similar) {
            loadArtistSection(artistDeeplink, ShowAllContentType.ARTIST_SIMILAR_ARTISTS)
        } else if (singles) {
            loadArtistSection(artistDeeplink, ShowAllContentType.ARTIST_SINGLES)
        } else {
            Completable.fromRunnable {
                val artist = ContentLink.Artist("", artistDeeplink.artistId, RootParentType.DEEPLINK, null)
                val request = NavigateToContentPageRequest(contentLink = artist, analyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(artistDeeplink.originalLink, artistDeeplink.preConvertedLink))
                contentNavigator.accept(request)
            }
        }
    }

    /**
     * Navigation happens in the map step, so it runs only after the fetch emits. A fetch error
     * reaches the returned Completable and no page opens, and ignoreElement drops the Unit result.
     */
    private fun loadArtistSection(
        artistDeeplink: Deeplink.ArtistDeeplink,
        contentType: ShowAllContentType
    ): Completable {
        val request: ArtistLinkRequest = ArtistLinkRequest(artistId = artistDeeplink.artistId)
        return this.artistRepository.fetch(request)
            .map(ArtistShowAllFunction(this, artistDeeplink, contentType)).ignoreElement()
    }
}
