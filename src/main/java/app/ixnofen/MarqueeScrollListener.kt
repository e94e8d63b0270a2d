/*
 * Saves a regular horizontal scroller's position as it moves. Both scroll callbacks post the same
 * inline block to the adapter's main-thread Handler. The block reads the first fully visible item
 * from the inner list and passes it to the model's position setter under a key built from the page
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

class MarqueeScrollListener(
  private val adapter: MarqueeScrollerAdapter,
  private val holder: MarqueeScrollerAdapter.MarqueeViewHolder,
  private val item: PageItem.HorizontalScroller,
  private val ixnoFenState: IxnoFenModel
) : RecyclerView.OnScrollListener() {

  /**
   * If the adapter's weakly held Handler has been collected, a new one is made on the main Looper
   * and written back, so later callbacks share it.
   */
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    (adapter.handlerRef.get() ?: Handler(Looper.getMainLooper()).also { adapter.handlerRef = WeakReference(it) }).post {
      val id = IxnoFenPositionKey(ixnoFenState.ixnoFenPageId, item.horizontalScrollerIdentifier)
      // The block exits without saving when the layout manager is not a LinearLayoutManager.
      val position = (holder.binding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: return@post
      val scrollPosition = IxnoFenPositionState(id, position)
      ixnoFenState.setIxnoFenPositionStateUseCase.set(scrollPosition)
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    (adapter.handlerRef.get() ?: Handler(Looper.getMainLooper()).also { adapter.handlerRef = WeakReference(it) }).post {
      val id = IxnoFenPositionKey(ixnoFenState.ixnoFenPageId, item.horizontalScrollerIdentifier)
      val position = (holder.binding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: return@post
      val scrollPosition = IxnoFenPositionState(id, position)
      ixnoFenState.setIxnoFenPositionStateUseCase.set(scrollPosition)
    }
  }
}
