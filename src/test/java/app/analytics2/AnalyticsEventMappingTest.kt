/*
 * Takes the mappers from the container of the running application and feeds them events and
 * breadcrumbs directly, with no tracker or back end involved. Each mapper returns its properties
 * as a list of key and value pairs, read back through valueOf.
 */
package app.analytics2

import app.analytics.ExternalSource
import app.analytics.MixpanelEventProperty
import app.events.AppEvent
import content.ContentType
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** App events become the tracker's events through the mappers that the program's container binds. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsEventMappingTest {

    /**
     * single throws when the key is missing or appears twice, so each checked property must be
     * present exactly once.
     */
    private fun List<MixpanelEventProperty>.valueOf(key: String) = single { it.key == key }.value

    @Test
    fun aViewedSearchResultBecomesAViewPageEventWithItsSectionAndRoot() {
        val mapper = GlobalContext.get().get<SettingsEventMapper>()
        val crumb = AnalyticsNavigationBreadCrumb.ofViewType(ExternalSource.ALBUM, "Search", RootParentType.SEARCH)
        val bestResults = ContentLink.Search("abba", "abba", ContentType.Mixed, RootParentType.SEARCH, null)

        // The content type comes out as a search best result, not the breadcrumb's ALBUM source,
        // so it follows the mixed search link.
        val data = mapper.apply(AppEvent.ViewPage(crumb, bestResults, null, null, null))

        assertEquals("View Page", data.eventName)
        assertEquals("Search", data.properties.valueOf("Root Page Name"))
        assertEquals("Search Best Result", data.properties.valueOf("Content Type"))
        assertEquals("Search", data.properties.valueOf("Page Name"))
    }

    @Test
    fun eachRootGivesItsLabelAndAnUnsetRootAnEmptyName() {
        val mapper = GlobalContext.get().get<BreadCrumbEventMapper>()
        fun rootName(type: RootParentType) =
            mapper.apply(AnalyticsNavigationBreadCrumb.ofViewType(null, null, type)).valueOf("Root Page Name")

        assertEquals("Stations", rootName(RootParentType.RADIO_HUB))
        assertEquals("My Music", rootName(RootParentType.FAVORITES))
        assertEquals("Car", rootName(RootParentType.CAR))
        // An empty breadcrumb still yields the root key, with an empty string rather than no
        // entry, since valueOf would throw otherwise.
        assertEquals("", mapper.apply(AnalyticsNavigationBreadCrumb.empty()).valueOf("Root Page Name"))
    }
}
