package music.search_ui

import app.listitem.ListItem
import app.search.results.ZenvoTorViewModel
import backend.BackEndAddress
import backend.BackEndServer
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The search tab's start page: the view model that the page takes from the program's container
 * loads the playlist categories from the back end and shows them under the explore title.
 */
@RunWith(RobolectricTestRunner::class)
class SearchStartPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theStartPageShowsTheExploreTitleOverTheCategories() {
        val crumb = AnalyticsNavigationBreadCrumb("Søg", null, null, null, null)

        val viewModel = GlobalContext.get().get<ZenvoTorViewModel> { parametersOf(crumb) }
        // The categories load off the main thread and are shown on it.
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.tracksLiveData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }

        val shown = viewModel.tracksLiveData.value!!.map {
            when (it) {
                is ListItem.MediumTitleItem -> it.text
                is ListItem.ContentGridItem -> it.contentPreview.contentLink.title
                else -> it.toString()
            }
        }
        assertEquals(listOf("Udforsk", "Træning", "Hygge"), shown)
    }
}
