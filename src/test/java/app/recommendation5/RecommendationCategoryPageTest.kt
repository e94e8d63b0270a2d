package app.recommendation5

import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_ui.recommendation_category_page.model.RecommendationCategoryPageRequest
import music.content_ui.recommendation_category_page.model.RecommendationCategoryType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import paging.PageProvider

/** The recommendation category page's items, through the use case that categoryModule binds and the back end. */
@RunWith(RobolectricTestRunner::class)
class RecommendationCategoryPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun yourMixesListTheMixesUnderTheTitle() {
        val request = RecommendationCategoryPageRequest(
            "Dine mixes", {}, ContentLink.MixedContent("Dine mixes", "mx-mixes", RootParentType.FRONTPAGE, null),
            PageProvider(CompositeDisposable()), RecommendationCategoryType.YOUR_MIXES,
        )

        val result = GlobalContext.get().get<RecommendationCategoryPageUseCase>().map(request).take(2).blockingLast()

        assertEquals(listOf("Dine mixes", "Morgenmix", "Aftenmix"), result.items.map {
            when (it) {
                is ListItem.LargeTitleItem -> it.text
                is ListItem.ContentGridItem -> it.contentPreview.contentLink.title
                else -> it.toString()
            }
        })
    }
}
