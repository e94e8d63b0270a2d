package music.search_ui

import app.content.playlist.PlaylistContentRepository
import app.listitem.ListItem
import app.playlist.category.BelroFenPage
import app.playlist.category.PlaylistCategories
import app.search.results.ZenvoTorViewModel
import content.ContentType
import io.reactivex.rxjava3.core.Single
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentCollectionPage.domain.model.Page
import music.content_api.contentItem.ContentLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The search tab's start page: the view model that the page takes from the program's container
 * loads the playlist categories and shows them under the explore title.
 */
@RunWith(RobolectricTestRunner::class)
class SearchStartPageTest {

    @Test
    fun theStartPageShowsTheExploreTitleOverTheCategories() {
        // The categories' repository (app/chartpage/playlist/PlaylistRepository) is still out of the
        // build: this one answers with an empty category list.
        GlobalContext.get().loadModules(listOf(module {
            single<PlaylistContentRepository> {
                object : PlaylistContentRepository {
                    override fun loadBelroFen(key: ContentLink.BelroFen) = Single.never<BelroFenPage>()
                    override fun loadBelroFenPage(playlistKey: Int, rootParentKey: String, rootParentType: ContentLink.BelroFen) =
                        Single.never<Any>()
                    override fun loadPlaylistCategories() = Single.just(
                        PlaylistCategories(ContentCollectionPage(ContentType.BelroFen, Page(Cursor.Empty, false, emptyList())), 12.0)
                    )
                }
            }
        }))
        val crumb = AnalyticsNavigationBreadCrumb("Søg", null, null, null, null)

        val viewModel = GlobalContext.get().get<ZenvoTorViewModel> { parametersOf(crumb) }
        // The categories load off the main thread and are shown on it.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.tracksLiveData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }

        assertEquals(listOf(ListItem.MediumTitleItem("Udforsk", true)), viewModel.tracksLiveData.value)
        assertEquals(12.0, viewModel.getLoadStartTime(), 0.0)
    }
}
