/*
 * Checks page-view events on the tracking stream, resolving everything from Koin's global
 * container, which the app started under the back-end rules. The first test launches the app and
 * waits for the front page's view event. The others resolve a PageViewTracker with a fixed album
 * breadcrumb, collect the stream into a list, and call the tracker directly.
 */
package app.events

import app.analytics.ExternalSource
import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import app.tracking.TrackingEventSource
import backend.BackEndAddress
import backend.BackEndServer
import compose.waitFor
import music.my_music_ui.launcher
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Screen views go from a page's tracker, as the program's container makes it, onto the tracking stream. */
@RunWith(RobolectricTestRunner::class)
class PageViewTrackingTest {
    @get:Rule
    val backEnd = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theFrontPageThatTheLauncherShowsIsRecorded() {
        // The stream is subscribed before `launcher()`, so the front page's event is recorded.
        val tracked = GlobalContext.get().get<TrackingEventSource>().build().test()
        launcher()
        val view = { tracked.values().filterIsInstance<AppEvent.ViewPage>().firstOrNull { it.analyticsNavigationBreadCrumb.viewType == ExternalSource.FRONTPAGE } }
        // The event arrives after the launch, so the test polls until it appears.
        waitFor { view() != null }
        assertEquals("Front Page", view()!!.analyticsNavigationBreadCrumb.viewName)
        assertNull(view()!!.error)
    }

    /**
     * The breadcrumb is passed to the tracker's factory and later compared with the recorded
     * event.
     */
    private val crumb = AnalyticsNavigationBreadCrumb.ofViewType(ExternalSource.ALBUM, "Album", RootParentType.SEARCH)

    private fun trackerAndEvents(): Pair<PageViewTracker, List<AppEvent>> {
        val koin = GlobalContext.get()
        val events = mutableListOf<AppEvent>()
        // The list is read right after the tracker's calls with no waiting, so these tests rely on
        // events arriving during those calls.
        koin.get<TrackingEventSource>().build().subscribe { events.add(it) }
        return koin.get<PageViewTracker> { parametersOf(crumb) } to events
    }

    @Test
    fun aViewedPageIsRecordedOnce() {
        val (tracker, events) = trackerAndEvents()
        val album = ContentLink.Album("Album", "album-1", RootParentType.SEARCH, null)

        tracker.viewPage(album, null)
        // The same link viewed twice must give one event, since `single()` throws on two.
        tracker.viewPage(album, null)

        val view = events.single() as AppEvent.ViewPage
        assertEquals(crumb, view.analyticsNavigationBreadCrumb)
        assertEquals(album, view.contentLink)
        assertNull(view.error)
    }

    @Test
    fun aFailedPageIsRecordedWithItsErrorCode() {
        val (tracker, events) = trackerAndEvents()

        tracker.trackPageViewError(QueryErrorThrowable(ErrorCode.CONTENT_NOT_FOUND_ERROR, null))
        // An exception without an error code is recorded as UNKNOWN_ERROR, while the query error
        // keeps CONTENT_NOT_FOUND_ERROR.
        tracker.trackPageViewError(IllegalStateException("offline"))

        assertEquals(listOf(ErrorCode.CONTENT_NOT_FOUND_ERROR, ErrorCode.UNKNOWN_ERROR), events.map { (it as AppEvent.ViewPage).error })
    }
}
