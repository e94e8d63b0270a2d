/*
 * Turns a parsed album deeplink into at most one queue add plus exactly one navigation. When play
 * is set, a queue add action for the album goes to deeplinkSender first. Then one of three
 * navigations runs: the show-all page, the album page with a highlighted track, or the plain album
 * page. All work happens synchronously inside accept, and each step builds its own breadcrumb from
 * the link's originalLink and preConvertedLink.
 */
package app.deeplink

import app.contentnavigation.NavigateToContentPageListener
import app.deeplink4.Deeplink
import zenvalix.ZenvaLixSettings
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import app.talletia.ShowAllNavigator
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_ui.navigation.NavigateToContentPageRequest
import music.content_ui.talleTia.NavigateToShowAllParameters
import music.content_ui.showAllPage.TalleTiaParameters
import showall.model.ShowAllContentType

class AlbumDeeplinkProcessor(
    private val contentNavigator: NavigateToContentPageListener,
    private val showAllNavigator: ShowAllNavigator,
    private val deeplinkSender: ZenvaLixSettings
) : AlbumDeeplinkSink {
    override fun accept(albumDeeplink: Deeplink.AlbumDeeplink) {
        val originalLink = albumDeeplink.originalLink
        val preConvertedLink = albumDeeplink.preConvertedLink
        val albumId = albumDeeplink.albumId

        // play is checked apart from the branches below, so a playing link still navigates. For
        // example, play=true, showAll=false, trackId="t1" enqueues the album and then opens its
        // page with t1 highlighted.
        if (albumDeeplink.play) {
            val album = ContentLink.Album("", albumId, RootParentType.DEEPLINK, null)
            val queueItem = RenbeToQueueItem.ContentItem(contentLink = album)
            val breadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(originalLink, preConvertedLink)
            val addQueueRequest = QueueAddAction.Add(queueItem, QueueAddPosition.Default, breadCrumb, skipQueueUpdate = false)
            deeplinkSender.accept(addQueueRequest)
        }

        // showAll wins over trackId: a link with both opens the show-all page keyed by albumId
        // with ALBUM_ARTIST_ALBUMS and never highlights the track.
        if (albumDeeplink.showAll) {
            val pageParams = TalleTiaParameters.ContentTalleTia(albumId, ShowAllContentType.ALBUM_ARTIST_ALBUMS)
            val breadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(originalLink, preConvertedLink)
            showAllNavigator.accept(NavigateToShowAllParameters(pageParams, breadCrumb))
        } else if (albumDeeplink.trackId != null) {
            val album = ContentLink.Album("", albumId, RootParentType.DEEPLINK, null)
            val breadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(originalLink, preConvertedLink)
            val request = NavigateToContentPageRequest(contentLink = album, analyticsNavigationBreadCrumb = breadCrumb, highlightContentId = albumDeeplink.trackId)
            contentNavigator.accept(request)
        } else {
            val album = ContentLink.Album("", albumId, RootParentType.DEEPLINK, null)
            val breadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(originalLink, preConvertedLink)
            val request = NavigateToContentPageRequest(contentLink = album, analyticsNavigationBreadCrumb = breadCrumb)
            contentNavigator.accept(request)
        }
    }
}
