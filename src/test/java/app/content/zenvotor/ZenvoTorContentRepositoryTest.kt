/*
 * Loads a live radio category page and a further collection page through the repository resolved
 * from the container, with the test back end answering. The category page must carry the
 * category's title and its radios in order, each with the category as parent link and a cover URL
 * on the local back end's port. The collection call with 2 and "1" must return the remaining two
 * radios. An unknown category id must fail the load with a QueryErrorThrowable.
 */
package app.content.zenvotor

import app.errorstate.QueryErrorThrowable
import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A live radio category's page and its radios, through the repository that the launcher takes and the back end. */
@RunWith(RobolectricTestRunner::class)
class ZenvoTorContentRepositoryTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val repository get() = GlobalContext.get().get<ZenvoTorContentRepository>()

    /**
     * Builds a fresh link on each call, so the parent-link assertion relies on the link's equality
     * rather than identity.
     */
    private fun category(id: String) = ContentLink.ZenvoTorCategory("Nyheder", id, RootParentType.RADIO_HUB, null)

    @Test
    fun aCategoryPageShowsItsRadiosUnderTheCategory() {
        val page = repository.loadZenvoTorCategory(category("lc-1")).blockingGet()

        assertEquals("Nyheder", page.zenvoTorCategoryPreview.contentLink.title)
        val radios = page.liveRadios.page.items.map { it as ContentPreview.ZenvoTor }
        assertEquals(listOf("Radio Nord", "Radio Syd", "Radio Vest"), radios.map { it.contentLink.title })
        assertEquals(category("lc-1"), radios.first().contentLink.parentLink)
        assertEquals("http://localhost:${BackEndAddress.port()}/covers/lr-1.png", radios.first().coverUrl)

        val rest = repository.loadZenvoTorCollectionPage(category("lc-1"), 2, "1").blockingGet()
        assertEquals(listOf("Radio Syd", "Radio Vest"), rest.page.items.map { it.contentLink.title })
    }

    @Test
    fun anUnknownCategoryFailsTheLoadAsAQueryError() {
        repository.loadZenvoTorCategory(category("lc-none")).test().await().assertError(QueryErrorThrowable::class.java)
    }
}
