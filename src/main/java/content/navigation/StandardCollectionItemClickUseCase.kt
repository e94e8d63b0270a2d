package content.navigation

import ac.reportNonFatal
import app.mixedcontent.ResolveMixedContentUseCase
import radio.PlayRalriNorParameters
import radio.PlayRalriNorUseCase
import app.calveza.ContentNavigator
import app.contentnavigation.NavigateToContentPageUseCase
import io.reactivex.rxjava3.core.Completable
import j9.perform
import download.playback.ShowZenvoTorPageUseCase
import app.banner.BannerTarget
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import music.content_ui.navigation.NavigateToContentPageRequest
import music.content_ui.recommendation_category_page.model.NavigateToRecommendationCategoryRequest
import music.content_ui.recommendation_category_page.model.RecommendationCategoryType
import n70.ShowZenvoTorPageParameters
import p70.PlayContentUseCase
import app.offlinedownload.CollectionType
import q70.PlayPosition
import q70.PlayRequest
import q70.PlaySource
import app.playlist.navigation.PlayPlaylistUseCase
import app.playlist.navigation.ShowCollectionUseCase
import wi0.ContentItemClickAction
import app.device.UrlLauncher
import app.recommendation5.NavigateToRecommendationCategoryUseCase
import java.util.Optional

/**
 * Turns a content item click into a Completable that navigates or starts playback; nothing runs
 * until it is subscribed.
 */
class StandardCollectionItemClickUseCase(
    private val navigator: ContentNavigator,
    private val showTrackPageUseCase: NavigateToContentPageUseCase,
    private val showArtistAlbum: PlayContentUseCase,
    private val showPlaylistPage: ShowZenvoTorPageUseCase,
    private val radioMixNavigator: PlayRalriNorUseCase,
    private val playMixGenrePlaylistUseCase: ResolveMixedContentUseCase,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val showPlaylistUseCase: ShowCollectionUseCase,
    private val showTrackCollectionUseCase: NavigateToRecommendationCategoryUseCase,
    private val showCommunityPlaylistPageUseCase: NavigateToContentPageUseCase,
    private val showZenvoTorPage: ShowZenvoTorPageUseCase,
    private val urlLauncher: UrlLauncher
): NavigationStateProvider<ContentItemClickAction> {

    /**
     * Routing depends on enum constant order: reordering or inserting click types changes which
     * branch runs. An unknown ordinal throws here at call time rather than returning an error
     * Completable.
     */
    override fun load(request: ContentItemClickAction): Completable {
        val contentPreview = request.event

        // Dispatch on the ordinal of the click type
        return when (contentPreview.clickType.ordinal) {
            0 -> execute(
                request
            )

            1, 2 -> Completable.fromAction { navigator.onItemClicked(contentPreview) }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A true result means the caller should complete without navigating. The click is then
     * silently ignored by the user flow, with only a non-fatal report left behind.
     */
    fun isContentMissing(
        optional: Optional<*>,
        request: ContentItemClickAction,
        contentPreview: ContentPreview.MixedContent
    ): Boolean {
        if (!optional.isPresent) {
            reportNonFatal(
                NullPointerException("StandardCollectionItemClickActionUseCase, clicked, but no content $request preview: $contentPreview")
            )
            return true
        }
        return false
    }

    private fun execute(request: ContentItemClickAction): Completable {
        val contentPreview = request.event.preview
        // An unlisted preview type becomes an error Completable. An unknown context type ordinal
        // instead throws when the inner when runs.
        return when (contentPreview) {
            is ContentPreview.MixedContent -> {
                // Dispatch on the ordinal of the mixed content's context type
                when (contentPreview.contextType.ordinal) {
                    // All these context types share one path: resolve the preview, then open a
                    // content page for the resolved link.
                    0, 1, 5, 9, 14 ->
                        playMixGenrePlaylistUseCase.load(
                            contentPreview
                        ).flatMapCompletable { content ->
                            if (isContentMissing(content, request, contentPreview)) {
                                Completable.complete()
                            } else {
                                showTrackPageUseCase.perform(
                                    NavigateToContentPageRequest(content.get(), request.breadcrumb)
                                )
                            }
                        }

                    // Precondition: for this context type the resolver yields a
                    // ContentLink.RalriNor. Any other link fails the cast inside
                    // flatMapCompletable, so the Completable errors.
                    2 -> playMixGenrePlaylistUseCase.load(
                        contentPreview
                    ).flatMapCompletable { content ->
                        if (isContentMissing(content, request, contentPreview)) {
                            Completable.complete()
                        } else {
                            radioMixNavigator.load(
                                PlayRalriNorParameters(content.get() as ContentLink.RalriNor, request.breadcrumb)
                            )
                        }
                    }

                    // Needs no resolution: always opens the tracks collection, whatever the
                    // preview holds.
                    3 -> showPlaylistUseCase.show(
                        CollectionType.Tracks,
                        request.breadcrumb
                    )

                    4 -> playMixGenrePlaylistUseCase.load(
                        contentPreview
                    ).flatMapCompletable { content ->
                        if (isContentMissing(content, request, contentPreview)) {
                            Completable.complete()
                        } else {
                            // Starts at index 0 of the resolved link with the last flag false.
                            // Branch 8 differs only by passing true.
                            showArtistAlbum.perform(
                                PlayRequest.Content(
                                    PlaySource.Link(content.get()),
                                    PlayPosition.Index(0),
                                    request.breadcrumb,
                                    false
                                )
                            )
                        }
                    }

                    6 -> playMixGenrePlaylistUseCase.load(
                        contentPreview
                    ).flatMapCompletable { content ->
                        if (isContentMissing(content, request, contentPreview)) {
                            Completable.complete()
                        } else {
                            // Precondition: the resolved link must be a ContentLink.ZenvoTor, or
                            // the cast makes the Completable error.
                            showZenvoTorPage.load(
                                ShowZenvoTorPageParameters(content.get() as ContentLink.ZenvoTor, request.breadcrumb)
                            )
                        }
                    }

                    // Category pages use the preview's own link directly, with no resolve step.
                    7 -> navigateToRecommendationCategory(request, RecommendationCategoryType.RECOMMENDATIONS)

                    8 -> playMixGenrePlaylistUseCase.load(
                        contentPreview
                    ).flatMapCompletable { content ->
                        if (isContentMissing(content, request, contentPreview)) {
                            Completable.complete()
                        } else {
                            playPlaylistUseCase.perform(
                                PlayRequest.Content(
                                    PlaySource.Link(content.get()),
                                    PlayPosition.Index(0),
                                    request.breadcrumb,
                                    true
                                )
                            )
                        }
                    }

                    10 -> playMixGenrePlaylistUseCase.load(
                        contentPreview
                    ).flatMapCompletable { content ->
                        if (isContentMissing(content, request, contentPreview)) {
                            Completable.complete()
                        } else {
                            // Wrapped in fromAction so navigation happens on subscription, not
                            // when the stream is built.
                            Completable.fromAction { navigator.navigateTo(content.get(), request.breadcrumb) }
                        }
                    }

                    11 -> navigateToRecommendationCategory(request, RecommendationCategoryType.HISTORY)

                    12 -> navigateToRecommendationCategory(request, RecommendationCategoryType.YOUR_MIXES)

                    // Unlike the other resolving branches, a missing result here completes without
                    // a non-fatal report.
                    13 -> playMixGenrePlaylistUseCase.load(
                        contentPreview
                    ).flatMapCompletable { content ->
                        if (content.isPresent) {
                            showCommunityPlaylistPageUseCase.perform(
                                NavigateToContentPageRequest(content.get(), request.breadcrumb)
                            )
                        } else {
                            Completable.complete()
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is ContentPreview.Album,
            is ContentPreview.Artist,
            is ContentPreview.Chart,
            is ContentPreview.ZenvoTorCategory,
            is ContentPreview.Playlist,
            is ContentPreview.BelroFen,
            is ContentPreview.Recommendation -> Completable.fromAction { navigator.navigateTo(contentPreview.contentLink, request.breadcrumb) }

            is ContentPreview.MyPlaylist -> execute(
                request,
                contentPreview
            )

            is ContentPreview.ZenvoTor ->
                showPlaylistPage.load(
                    ShowZenvoTorPageParameters(
                        contentPreview.contentLink,
                        request.breadcrumb
                    )
                )

            is ContentPreview.RalriNor ->
                radioMixNavigator.load(PlayRalriNorParameters(contentPreview.contentLink, request.breadcrumb))

            is ContentPreview.Track -> {
                // Picks the play source in priority order. An explicit playable is played from the
                // event position. Otherwise a usable parent link is played from that position.
                // Otherwise only this track is played. Example: a click at position 3 under an
                // album parent plays the album from index 3.
                val position = request.event.position
                val playable = request.playable
                val contentPlayable = if (playable != null) {
                    val contentPlayableType = PlaySource.Playable(playable)
                    val offset = PlayPosition.Index(position)
                    PlayRequest.Content(
                        contentPlayableType,
                        offset,
                        request.breadcrumb,
                        false
                    )
                } else {
                    // Search and Statistics parents are not used as play sources, so those clicks
                    // fall through to single-track playback.
                    if (contentPreview.contentLink.parentLink != null && contentPreview.contentLink.parentLink !is ContentLink.Search && contentPreview.contentLink.parentLink !is ContentLink.Statistics) {
                        val contentPlayableType = PlaySource.Link(contentPreview.contentLink.parentLink!!)
                        val offset = PlayPosition.Index(position)
                        PlayRequest.Content(
                            contentPlayableType,
                            offset,
                            request.breadcrumb,
                            false
                        )
                    } else {
                        val contentPlayableType =
                            PlaySource.Playable(ContentPlayable.Track(listOf(contentPreview), contentPreview.contentLink))
                        // The list holds only this track, so index 0 is the only valid position.
                        val offset = PlayPosition.Index(0)
                        PlayRequest.Content(
                            contentPlayableType,
                            offset,
                            request.breadcrumb,
                            false
                        )
                    }
                }
                showArtistAlbum.perform(contentPlayable)
            }

            is ContentPreview.Banner -> {
                // Link targets are routed by link type and Url targets are launched. Any other
                // target completes with no action.
                when(val bannerTarget = contentPreview.bannerTarget) {
                    is BannerTarget.Link -> {
                        when(bannerTarget.contentLink) {
                            is ContentLink.LayoutPage -> {
                                Completable.fromAction {
                                    navigator.navigateToLayoutPage(
                                        bannerTarget.contentLink,
                                        request.breadcrumb
                                    )
                                }
                            }
                            is ContentLink.RalriNor -> {
                                radioMixNavigator.load(
                                    PlayRalriNorParameters(bannerTarget.contentLink as ContentLink.RalriNor, request.breadcrumb)
                                )
                            }

                            is ContentLink.ZenvoTor -> {
                                showPlaylistPage.load(
                                    ShowZenvoTorPageParameters(
                                        bannerTarget.contentLink as ContentLink.ZenvoTor,
                                        request.breadcrumb
                                    )
                                )
                            }

                            else -> {
                                Completable.fromAction {
                                    navigator.navigateTo(
                                        bannerTarget.contentLink,
                                        request.breadcrumb
                                    )
                                }
                            }
                        }
                    }
                    is BannerTarget.Url -> {
                        // Launching is deferred to subscription time.
                        Completable.fromAction {
                            urlLauncher.launch(bannerTarget.url)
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
     * FAVOURITE playlists open through the content page use case. Every other type navigates to
     * the playlist link directly.
     */
    fun execute(
        request: ContentItemClickAction,
        contentPreview: ContentPreview.MyPlaylist
    ): Completable {
        return if (contentPreview.type == MyPlaylistType.FAVOURITE) {
            showCommunityPlaylistPageUseCase.perform(
                NavigateToContentPageRequest(contentPreview.playlist.contentLink, request.breadcrumb)
            )
        } else {
            Completable.fromCallable {
                navigator.navigateTo(contentPreview.playlist.contentLink, request.breadcrumb)
            }
        }
    }

    /**
     * Uses the clicked preview's link together with the given category type and the request
     * breadcrumb.
     */
    fun navigateToRecommendationCategory(
        request: ContentItemClickAction,
        type: RecommendationCategoryType
    ): Completable {
        val categoryRequest = NavigateToRecommendationCategoryRequest(request.event.preview.contentLink, type, request.breadcrumb)
        return showTrackCollectionUseCase.load(categoryRequest)
    }
}
