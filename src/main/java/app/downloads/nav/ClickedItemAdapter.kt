/*
 * Turns a content click event into an action on the playlists page. A plain click opens the
 * clicked item's page through the view model's navigator, passing the view model's breadcrumb
 * along. A long click or context-menu event instead posts an offline-playlist context menu for
 * that item to the view model's menu bus. Any other event type does nothing.
 */
package app.downloads.nav

import app.events.analyticsNavigationBreadCrumb
import music.page_ui.content_click.bus.ContentItemClickedEvent
import app.contentnavigation.NavigateToContentPageUseCase
import app.rx.subscribeCompletable as subscribeSafely
import content.contextmenu.ContentContextMenu
import contextmenu.model.ContextMenuType
import music.content_api.contentItem.ContentPreview
import music.content_ui.navigation.NavigateToContentPageRequest

class ClickedItemAdapter(private val viewModel: MyPlaylistsViewModel) : (ContentItemClickedEvent) -> Unit {

    override operator fun invoke(clickEvent: ContentItemClickedEvent) {
        val navigator: NavigateToContentPageUseCase = viewModel.navigator

        val eventType: ContentItemClickedEvent.EventType = clickEvent.eventType
        val item: ContentPreview = clickEvent.contentPreview

        if (eventType == ContentItemClickedEvent.EventType.Click) {
            val requestParams = NavigateToContentPageRequest(item.contentLink, viewModel.analyticsNavigationBreadCrumb)
            // The navigation result is subscribed here and not added to the view model's
            // disposables, so reload() does not cancel it.
            navigator.map(requestParams).subscribeSafely()
        }

        // An event has only one type, so this branch and the click branch never both run.
        if (eventType === ContentItemClickedEvent.EventType.LongClick || eventType === ContentItemClickedEvent.EventType.ContextMenu) {
            viewModel.menuEventBus.accept(
                ContentContextMenu(item, ContextMenuType.MENU_FOR_OFFLINE_PLAYLIST)
            )
        }
    }
}
