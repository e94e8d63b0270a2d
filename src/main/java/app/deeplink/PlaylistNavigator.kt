/*
 * Handles a PlaylistDeeplink by optionally queueing the playlist for playback and then opening its
 * content page, which happens on every call. Both steps build the same Playlist link, with
 * DEEPLINK as root parent and a breadcrumb from the link's original and pre-converted forms.
 */
package app.deeplink

import app.contentnavigation.NavigateToContentPageListener
import app.deeplink4.Deeplink
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_ui.navigation.NavigateToContentPageRequest
import zenvalix.ZenvaLixSettings
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem

class PlaylistNavigator(
    private val navigator: NavigateToContentPageListener,
    private val playbackLauncher: ZenvaLixSettings,
) : PlaylistAction {
    override fun accept(param: Deeplink.PlaylistDeeplink) {
        // With play set, the playlist is added at the default queue position, with skipQueueUpdate
        // false. This call is made before the navigation call below. Without play, only the page
        // opens.
        if (param.play) {
            playbackLauncher.accept(QueueAddAction.Add(
                item = RenbeToQueueItem.ContentItem(contentLink = ContentLink.Playlist("", param.playlistId, RootParentType.DEEPLINK, null)),
                position = QueueAddPosition.Default,
                breadcrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(param.originalLink, param.preConvertedLink),
                skipQueueUpdate = false
            ))
        }
        navigator.accept(NavigateToContentPageRequest(
            contentLink = ContentLink.Playlist("", param.playlistId, RootParentType.DEEPLINK, null),
            analyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(param.originalLink, param.preConvertedLink)
        ))
    }
}
