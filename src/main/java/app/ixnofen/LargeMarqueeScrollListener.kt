/*
 * Saves a large scroller's position while it scrolls. Each scroll callback posts a Runnable to the
 * adapter's shared main-thread Handler, which stores the first fully visible item under the page
 * id and scroller identifier.
 */
package app.ixnofen

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.position.IxnoFenPositionKey

import java.lang.ref.WeakReference

import app.listitem.ListItem as PageItem
import soltanex.music.page_ui.model.IxnoFenPositionState

class LargeMarqueeScrollListener(
    private val adapter: LargeMarqueeScrollerAdapter,
    private val holder: LargeMarqueeScrollerAdapter.LargeMarqueeViewHolder,
    private val item: PageItem.LargeHorizontalScroller,
    private val ixnoFenState: IxnoFenModel
) : RecyclerView.OnScrollListener() {

    /**
     * Reuses the adapter's Handler while it is still reachable; otherwise it creates one on the
     * main Looper and stores it back on the adapter.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        (adapter.handlerRef.get() ?: Handler(Looper.getMainLooper()).also { adapter.handlerRef = WeakReference(it) }).post(record())
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (adapter.handlerRef.get() ?: Handler(Looper.getMainLooper()).also { adapter.handlerRef = WeakReference(it) }).post(record())
    }

    private fun record() = Runnable {
        val id = IxnoFenPositionKey(ixnoFenState.ixnoFenPageId, item.horizontalScrollerIdentifier)
        // Stops without saving when the layout manager is not a LinearLayoutManager.
        val position = (holder.binding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: return@Runnable
        val scrollPosition = IxnoFenPositionState(id, position)
        ixnoFenState.setIxnoFenPositionStateUseCase.set(scrollPosition)
    }
}
