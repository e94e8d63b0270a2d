/*
 * Plain JVM tests of AnalyticsNavigationBreadCrumb. Each updateView moves the current view name
 * into previousViewName. For a crumb made with ofViewType, two updates leave
 * rootSectionAncestryLevel at 2, while an empty crumb keeps it null. A crumb also survives a round
 * trip through its Realm embedded form, and a stored parent name that is not recognised reads back
 * as UNKNOWN.
 */
package music.analytics.model

import app.analytics.ExternalSource
import app.display.DisplayType
import music.analytics.db.EmbeddedRealmAnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AnalyticsNavigationBreadCrumbTest {

    @Test
    fun eachViewIsRecordedWithTheOneBeforeIt() {
        val crumb = AnalyticsNavigationBreadCrumb.ofViewType(ExternalSource.FRONTPAGE, "Home", RootParentType.FRONTPAGE)

        crumb.updateView(ExternalSource.SETTINGS, "Settings", null)
        crumb.updateView(ExternalSource.SETTINGS_APPEARANCE, "Appearance", "appearance")

        assertEquals("Appearance", crumb.viewName)
        assertEquals(ExternalSource.SETTINGS_APPEARANCE, crumb.viewType)
        assertEquals("Settings", crumb.previousViewName)
        // Two updateView calls after creation give a level of 2.
        assertEquals(2, crumb.rootSectionAncestryLevel)
    }

    @Test
    fun anEmptyCrumbIsNeverCounted() {
        val crumb = AnalyticsNavigationBreadCrumb.empty()

        crumb.updateView(ExternalSource.SEARCH, "Search", null)

        assertNull(crumb.rootSectionAncestryLevel)
    }

    @Test
    fun aKeptCrumbReadsBackAsItWasStored() {
        val crumb = AnalyticsNavigationBreadCrumb.ofViewType(ExternalSource.ALBUM, "Album", RootParentType.SEARCH)
            .apply { rootSectionType = DisplayType.List }

        // toRealm followed by fromRealm must give a crumb equal to the original, including the
        // rootSectionType set above.
        val kept = EmbeddedRealmAnalyticsNavigationBreadCrumb.fromRealm(EmbeddedRealmAnalyticsNavigationBreadCrumb.toRealm(crumb))

        assertEquals(crumb, kept)
    }

    @Test
    fun anUnknownStoredParentReadsBackAsUnknown() {
        // The name "GONE" matches no RootParentType entry, so fromRealm falls back to UNKNOWN.
        val stored = EmbeddedRealmAnalyticsNavigationBreadCrumb().apply { rootParentName = "GONE" }

        assertEquals(RootParentType.UNKNOWN, EmbeddedRealmAnalyticsNavigationBreadCrumb.fromRealm(stored).rootParentName)
    }
}
