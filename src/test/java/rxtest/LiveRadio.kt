package rxtest

import android.os.Looper
import app.dispatch3.DispatchScope
import content.navigation.NavigationStateProvider
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * Taps the back end's live radio lr-1 (Radio Nord), as a station's tile is. The start's play pipeline subscribes to the
 * requests on io threads (from its own thread), and a request made before is lost: the tap waits for it.
 */
fun tapLiveRadio() {
    val radio = ContentPreview.ZenvoTor(ContentLink.ZenvoTor("Radio Nord", "lr-1", RootParentType.STATIONS, null), null)
    awaitIoIdle { shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle(); shadowOf(Looper.getMainLooper()).idle() }
    GlobalContext.get().get<NavigationStateProvider>().map(ContentItemDetailRequest(
        ContentItemClickedEvent(radio, 0, ContentItemClickedEvent.EventType.Click), AnalyticsNavigationBreadCrumb.empty(), null)
    ).blockingAwait()
}
