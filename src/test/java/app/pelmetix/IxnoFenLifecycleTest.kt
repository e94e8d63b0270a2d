/*
 * Checks IxnoFenLifecycle against a real PageStateStore, using a stub page that only records the
 * id it is given. In the first test the page is created, a scroller state is stored under its id,
 * and the instance state is saved into a Bundle. A second lifecycle is then created from that
 * Bundle and must give the same id, with the state still readable. The second test attaches
 * instead of creating, then starts the page, and expects the store to answer null for that id and
 * key.
 */
package app.pelmetix

import android.os.Bundle
import app.listitem.PositionState
import content.ContentClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pagestate.PageStateRepository
import pagestate.PageStateStore
import positionrequest.PagerPositionQuery
import positionrequest.SubScrollerPositionEvent

@RunWith(RobolectricTestRunner::class)
class IxnoFenLifecycleTest {
    /**
     * Keeps the id passed to setPageId, so the tests can read which id the lifecycle assigned.
     */
    private class Page : ContentClickListener {
        var id: String? = null
        override fun setPageId(pageId: String) {
            id = pageId
        }
    }

    // One store, shared by the pages as app/di8's single binds it (that module is not loaded yet).
    private val store: PageStateRepository = PageStateStore()

    @Test
    fun aRecreatedPageKeepsItsIdAndItsScrollerStates() {
        val page = Page()
        val lifecycle = IxnoFenLifecycle(store, page)
        lifecycle.onCreate(null)
        // Fails here with an exception if onCreate with a null Bundle set no id.
        val id = page.id!!
        val state = PositionState(Bundle().apply { putInt("row", 3) })
        store.setIxnoFenPositionState(SubScrollerPositionEvent(id, "scroller", state))

        val saved = Bundle()
        lifecycle.onSaveInstanceState(saved)
        val recreated = Page()
        // Receives the Bundle written by onSaveInstanceState, so the id asserted below must come
        // back through it.
        IxnoFenLifecycle(store, recreated).onCreate(saved)

        assertEquals(id, recreated.id)
        assertEquals(state, store.getPagerPositionState(PagerPositionQuery(id, "scroller")))
    }

    @Test
    fun startingThePageDropsItsStatesAndLaterWrites() {
        val page = Page()
        val lifecycle = IxnoFenLifecycle(store, page)
        lifecycle.attach()
        val id = page.id!!
        val state = PositionState(Bundle())
        store.setIxnoFenPositionState(SubScrollerPositionEvent(id, "scroller", state))

        lifecycle.onStart()
        // This write uses the same id and key after onStart, yet the query below still returns
        // null.
        store.setIxnoFenPositionState(SubScrollerPositionEvent(id, "scroller", state))

        assertNull(store.getPagerPositionState(PagerPositionQuery(id, "scroller")))
    }
}
