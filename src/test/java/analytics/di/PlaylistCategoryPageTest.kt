/*
 * Gets the playlist category page's view model from Koin with a category link and a breadcrumb,
 * then waits for its items to arrive. It checks the rows shown against what the test back end
 * serves: the category title, then its playlist.
 */
package analytics.di

import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import playlist.category.BelroFenViewModel

/** A playlist category's page, whose view model AnalyticsModule (loaded by KoinStarter) makes. */
@RunWith(RobolectricTestRunner::class)
class PlaylistCategoryPageTest {
    /**
     * JUnit runs the server rule around each test and the address class rule once around the whole
     * class.
     */
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aCategoryShowsItsTitleOverItsPlaylistsFromTheBackEnd() {
        val category = ContentLink.BelroFen("Træning", "pc-1", RootParentType.SEARCH, null)
        val crumb = AnalyticsNavigationBreadCrumb("Søg", null, null, null, null)

        val viewModel = GlobalContext.get().get<BelroFenViewModel> { parametersOf(category, crumb) }
        // The items arrive asynchronously. This loop polls for up to 20 s, idling the main looper
        // each time so that posted LiveData values land. It stops at the first non-null list, and
        // on timeout the !! below throws.
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.itemsLiveData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }

        // Each row becomes its visible text: a title row's text, a grid item's link title, or any
        // other row's toString. An unexpected row then shows up in the failure message.
        val shown = viewModel.itemsLiveData.value!!.map {
            when (it) {
                is ListItem.LargeTitleItem -> it.text
                is ListItem.ContentGridItem -> it.contentPreview.contentLink.title
                else -> it.toString()
            }
        }
        assertEquals(listOf("Træning", "Frost og kyst"), shown)
        // No error was posted alongside the items.
        assertEquals(null, viewModel.errorLiveData.value)
    }
}
