/*
 * Implements UserSessionInfo by turning each page request into a NavigateToContentPageRequest,
 * built from a content link and the breadcrumb. The add-to-playlist option goes through execute to
 * the add-to-playlist consumer, and playRenbeTo reaches the same path.
 */
package app.session

import app.calveza.ContextOptionClickedEvent
import app.contentnavigation.NavigateToContentPageUseCase
import app.playlist.ops.SelectedContent
import lyrics.loading.LyricsConsumer
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_ui.navigation.NavigateToContentPageRequest
import optionactions.OptionAction

/**
 * The context menu's page opener: the artist and album options open their pages through the content
 * navigation, and add-to-playlist hands the option's content to the add-to-playlist sheet's stream.
 */
class ContextOptionNavigator(
    private val navigator: NavigateToContentPageUseCase,
    private val addToPlaylist: LyricsConsumer
) : UserSessionInfo {
    /**
     * The artist page comes from the track's artistLink, not from the track's own link.
     */
    override fun openArtistPage(track: ContentPreview.Track, breadCrumb: AnalyticsNavigationBreadCrumb) = open(track.artistLink, breadCrumb)

    override fun openAlbumArtistPage(album: ContentPreview.Album, breadCrumb: AnalyticsNavigationBreadCrumb) = open(album.artistLink, breadCrumb)

    /**
     * The album page comes from the track's albumLink.
     */
    override fun openAlbumPage(track: ContentPreview.Track, breadCrumb: AnalyticsNavigationBreadCrumb) = open(track.albumLink, breadCrumb)

    /**
     * Wraps the clicked option's preview as a PreviewAction, so this click takes the same path as
     * execute.
     */
    override fun playRenbeTo(event: ContextOptionClickedEvent) = execute(OptionAction.PreviewAction(event.contextOption.contentPreview))

    /**
     * The preview is passed on as one SelectedContent.SingleContentItem.
     */
    override fun execute(action: OptionAction) = when (action) {
        is OptionAction.PreviewAction -> addToPlaylist.accept(SelectedContent.SingleContentItem(action.contentPreview))
    }

    private fun open(link: ContentLink, breadCrumb: AnalyticsNavigationBreadCrumb) {
        // Subscribing is what starts the navigation. Its result is not used here.
        navigator.map(NavigateToContentPageRequest(link, breadCrumb)).subscribe()
    }
}
