/*
 * Turns a content item click into a Completable that plays, queues, navigates or opens a menu,
 * depending on the event type and the preview kind. map separates taps from long presses and menu
 * taps. Taps go to openPreview, which dispatches on the ContentPreview subtype, and mixed content
 * continues to openMixedContent, which dispatches on its context type. Several handlers receive
 * this use case itself (NavigationTask, SqliteEventStoreAction and the mixed-content navigation
 * classes), so its public members are reachable from them. Work wrapped in Completable.fromAction
 * or fromCallable runs only when the returned Completable is subscribed.
 */
package content.navigation

import app.backend.NavigationTask
import app.backend.SqliteEventStoreAction
import app.banner.BannerItem
import app.calveza.QueueEventConsumer
import app.contentnavigation.NavigateToContentPageListener
import app.contentnavigation.NavigateToContentPageUseCase
import app.device.UrlLauncher
import app.logging.reportNonFatal
import app.offlinedownload.MyMusicCategory
import app.playlist.navigation.MyPlaylistNavigationFactory
import app.recommendation5.NavigateToRecommendationCategoryUseCase
import content.contextmenu.ContentContextMenu
import content.preview.source.MixedContentPreviewSource
import download.playback.RadioPlaybackUseCase
import download.playback.model.RadioPlaybackRequest
import io.reactivex.rxjava3.core.Completable
import j9.MiscUtils
import java.util.Optional
import mixedcontent.MixedContentType
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import music.content_ui.navigation.NavigateToContentPageRequest
import music.content_ui.recommendation_category_page.model.NavigateToRecommendationCategoryRequest
import music.content_ui.recommendation_category_page.model.RecommendationCategoryType
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import radio.RadioPlayParameter
import radio.RadioPlayUseCase
import zenvalix.ZenvaLixSettings

/**
 * Implements NavigationStateProvider, whose map takes a ContentItemDetailRequest and returns the
 * Completable for that click.
 */
class StandardCollectionItemClickUseCase(
    val navigator: NavigateToContentPageListener,
    val trackPlaybackNavigator: ZenvaLixSettings,
    val ralriNorMapper: RadioPlayUseCase,
    val zenvoTorMapper: RadioPlaybackUseCase,
    private val playMixGenrePlaylistUseCase: MixedContentPreviewSource,
    private val showPlaylistUseCase: MyPlaylistNavigationFactory,
    private val showTrackCollectionUseCase: NavigateToRecommendationCategoryUseCase,
    private val showCommunityPlaylistPageUseCase: NavigateToContentPageUseCase,
    private val contextMenuConsumer: QueueEventConsumer,
    private val urlLauncher: UrlLauncher
): NavigationStateProvider {

    /** The navigations of resolved previews open content pages through the same listener. */
    val contentPageNavigator: NavigateToContentPageListener get() = navigator

    /**
     * A tap runs the item's action; a long press and a menu tap open its context menu.
     */
    override fun map(input: ContentItemDetailRequest): Completable {
        val event = input.contentItemClickedEvent
        // This when has no else, so it must cover every event type, and a new EventType value
        // stops this code from compiling until it gets a branch.
        return when (event.eventType) {
            ContentItemClickedEvent.EventType.Click -> openPreview(input)

            // The context menu is built from the clicked preview and pushed to contextMenuConsumer
            // only on subscription; no navigation happens for these events.
            ContentItemClickedEvent.EventType.LongClick,
            ContentItemClickedEvent.EventType.ContextMenu ->
                Completable.fromAction { contextMenuConsumer.accept(ContentContextMenu(event.contentPreview)) }
        }
    }

    /**
     * Returns true after reporting a non-fatal NullPointerException when the optional is empty,
     * and returns false with no side effects when a value is present.
     */
    fun reportMissingContent(
        optional: Optional<*>,
        request: ContentItemDetailRequest,
        contentPreview: ContentPreview.MixedContent
    ): Boolean {
        if (!optional.isPresent) {
            // The exception is built only to carry the request and the preview into the report; it
            // is never thrown.
            NullPointerException("StandardCollectionItemClickActionUseCase, clicked, but no content $request preview: $contentPreview")
                .reportNonFatal()
            return true
        }
        return false
    }

    private fun openPreview(request: ContentItemDetailRequest): Completable {
        // Seven preview types, from Album to Recommendation, share one NavigationTask built with
        // this, the preview, 2 and the request. ZenvoTor and RalriNor previews go to the two radio
        // use cases, while MyPlaylist, Track and Banner get their own handling below.
        val contentPreview = request.contentItemClickedEvent.contentPreview
        // An unlisted preview type becomes an error Completable.
        return when (contentPreview) {
            is ContentPreview.MixedContent -> openMixedContent(request, contentPreview)

            is ContentPreview.Album,
            is ContentPreview.Artist,
            is ContentPreview.Chart,
            is ContentPreview.ZenvoTorCategory,
            is ContentPreview.Playlist,
            is ContentPreview.BelroFen,
            is ContentPreview.Recommendation -> Completable.fromAction(NavigationTask(this, contentPreview, 2, request))

            is ContentPreview.MyPlaylist -> navigateMyPlaylist(
                request,
                contentPreview
            )

            is ContentPreview.ZenvoTor ->
                zenvoTorMapper.map(
                    RadioPlaybackRequest(
                        contentPreview.contentLink,
                        request.analyticsBreadCrumb
                    )
                )

            is ContentPreview.RalriNor ->
                ralriNorMapper.map(RadioPlayParameter(contentPreview.contentLink, request.analyticsBreadCrumb))

            is ContentPreview.Track -> {
                val position = request.contentItemClickedEvent.position
                val playable = request.contentPlayable
                val parentLink = contentPreview.contentLink.parentLink
                // Three cases are tried in order. First, the request's own playable is queued at
                // the clicked position. Otherwise, a parent link other than Search or Statistics
                // is queued as a content item at that position. Otherwise, the track alone is
                // wrapped in a one-track playable at index 0. Example: position 3, no playable and
                // a Search parent link give the third case, so the index is 0 rather than 3.
                val addAction = if (playable != null) {
                    QueueAddAction.Add(
                        RenbeToQueueItem.Item(playable),
                        QueueAddPosition.Index(position),
                        request.analyticsBreadCrumb,
                        false
                    )
                } else if (parentLink != null && parentLink !is ContentLink.Search && parentLink !is ContentLink.Statistics) {
                    QueueAddAction.Add(
                        RenbeToQueueItem.ContentItem(parentLink),
                        QueueAddPosition.Index(position),
                        request.analyticsBreadCrumb,
                        false
                    )
                } else {
                    QueueAddAction.Add(
                        RenbeToQueueItem.Item(ContentPlayable.Track(listOf(contentPreview), contentPreview.contentLink)),
                        QueueAddPosition.Index(0),
                        request.analyticsBreadCrumb,
                        false
                    )
                }
                // The chosen add action goes to trackPlaybackNavigator through
                // MiscUtils.toCompletableWithArg, so every track tap ends in this one call.
                MiscUtils.toCompletableWithArg(trackPlaybackNavigator, addAction)
            }

            is ContentPreview.Banner -> {
                // Banner content links to RalriNor or ZenvoTor start radio like the matching
                // previews do. Any other content link goes through SqliteEventStoreAction with
                // this, the target, 4 and the request. External links open a URL, and any other
                // target completes doing nothing.
                when (val bannerTarget = contentPreview.bannerTarget) {
                    is BannerItem.BannerContentLink -> when (val link = bannerTarget.bannerContentLink) {
                        is ContentLink.RalriNor ->
                            ralriNorMapper.map(RadioPlayParameter(link, request.analyticsBreadCrumb))

                        is ContentLink.ZenvoTor ->
                            zenvoTorMapper.map(RadioPlaybackRequest(link, request.analyticsBreadCrumb))

                        else -> Completable.fromAction(SqliteEventStoreAction(this, bannerTarget, 4, request))
                    }

                    is BannerItem.BannerExternalLink -> {
                        Completable.fromAction {
                            // A null external link completes without launching anything.
                            bannerTarget.bannerExternalLink?.let(urlLauncher::accept)
                        }
                    }

                    else -> Completable.complete()
                }
            }

            else -> Completable.error(
                IllegalStateException("Standard not implemented for $contentPreview")
            )
        }
    }

    /**
     * A mixed item is resolved to the preview that it stands for first, except for the kinds that
     * open a page of their own; a missing preview completes without navigating.
     */
    private fun openMixedContent(request: ContentItemDetailRequest, contentPreview: ContentPreview.MixedContent): Completable {
        // loadPreview is called for every context type, including FAVORITE_TRACKS and the three
        // recommendation kinds, whose branches never use its result.
        val resolved = playMixGenrePlaylistUseCase.loadPreview(contentPreview)
        // This when has no else, so each MixedContentType value needs a branch here or the code
        // stops compiling.
        return when (contentPreview.contextType) {
            // These five page kinds share one fallback navigation class; every navigation class
            // below receives this and the request, and all except LIVE_RADIO also receive the
            // clicked preview.
            MixedContentType.ARTIST,
            MixedContentType.ALBUM,
            MixedContentType.PUBLIC_PLAYLIST,
            MixedContentType.LIVE_RADIO_CATEGORY,
            MixedContentType.TRACK_CHART ->
                resolved.flatMapCompletable(PreviewFallbackNavigation<Any, Any>(this, request, contentPreview))

            MixedContentType.PRIVATE_PLAYLIST ->
                resolved.flatMapCompletable(FavouritePlaylistNavigation<Any, Any>(this, request, contentPreview))

            // Opens MyMusicCategory.Tracks through showPlaylistUseCase without using the resolved
            // preview.
            MixedContentType.FAVORITE_TRACKS ->
                showPlaylistUseCase.createNavigation(MyMusicCategory.Tracks, request.analyticsBreadCrumb)

            MixedContentType.LIVE_RADIO ->
                resolved.flatMapCompletable(ZenvoTorPreviewNavigation<Any, Any>(this, request))

            MixedContentType.RADIO ->
                resolved.flatMapCompletable(RalriNorNavigation<Any, Any>(this, request, contentPreview))

            MixedContentType.TRACK ->
                resolved.flatMapCompletable(TrackPlaybackNavigation<Any, Any>(this, request, contentPreview))

            MixedContentType.TRACK_RADIO ->
                resolved.flatMapCompletable(TrackNavigation<Any, Any>(this, request, contentPreview))

            MixedContentType.ARTIST_RADIO ->
                resolved.flatMapCompletable(ArtistPreviewNavigation<Any, Any>(this, request, contentPreview))

            // The three recommendation kinds differ only in the RecommendationCategoryType passed
            // on.
            MixedContentType.RECOMMENDATIONS -> navigateToRecommendationCategory(request, RecommendationCategoryType.RECOMMENDATIONS)

            MixedContentType.YOUR_HISTORY -> navigateToRecommendationCategory(request, RecommendationCategoryType.HISTORY)

            MixedContentType.YOUR_MIXES -> navigateToRecommendationCategory(request, RecommendationCategoryType.YOUR_MIXES)
        }
    }

    fun navigateMyPlaylist(
        request: ContentItemDetailRequest,
        contentPreview: ContentPreview.MyPlaylist
    ): Completable {
        // FAVOURITE playlists open through showCommunityPlaylistPageUseCase. Every other type
        // calls the navigator listener directly, deferred by fromCallable until subscription, with
        // the same link and breadcrumb.
        return if (contentPreview.type == MyPlaylistType.FAVOURITE) {
            showCommunityPlaylistPageUseCase.map(
                NavigateToContentPageRequest(contentPreview.playlist.contentLink, request.analyticsBreadCrumb)
            )
        } else {
            Completable.fromCallable {
                navigator.accept(NavigateToContentPageRequest(contentPreview.playlist.contentLink, request.analyticsBreadCrumb))
            }
        }
    }

    fun navigateToRecommendationCategory(
        request: ContentItemDetailRequest,
        type: RecommendationCategoryType
    ): Completable {
        // The category link is the clicked preview's own content link, so for mixed content it is
        // the mixed item's link, not the link of a resolved preview.
        val categoryRequest = NavigateToRecommendationCategoryRequest(
            request.contentItemClickedEvent.contentPreview.contentLink, type, request.analyticsBreadCrumb
        )
        return showTrackCollectionUseCase.map(categoryRequest)
    }
}
