/*
 * Binds a regular horizontal scroller row. It works the same way as the large variant, but it
 * sizes covers for Marquee and adds a text height to get the row height. Each bind rebuilds the
 * model and attaches a new MarqueeScrollListener. A cached position is restored only when the
 * view's tag holds a different scroller identifier.
 */
package app.ixnofen

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import delegation.ScrollerRowDelegate as ItemDelegate
import androidx.recyclerview.widget.H0
import app.content.ixnofen.ContentIxnoFenListItem
import app.ui.binding2.StatefulListBinding
import app.display.DisplayType
import app.position.IxnoFenPositionKey

import com.e247.telmore.R

import java.lang.ref.WeakReference

import music.content_api.contentItem.ContentPreview

import app.listitem.ListItem as PageItem

/*
Scroll position handling:
- Cache the last scroll position and continuously push that down
- Restore the cached position when the scroller is bound for a new identifier
 */
class MarqueeScrollerAdapter(
  private val dependencies: IxnoFenDependencies
) : ItemDelegate() {

  /**
   * A weak reference to the main-thread Handler, shared with this adapter's listeners; anyone who
   * finds it empty creates a new Handler and stores it here.
   */
  var handlerRef = WeakReference<Handler>(null)

  override fun isForItem(position: Int, items: Any?): Boolean =
    (items as List<*>)[position] is PageItem.HorizontalScroller

  override fun bindViewHolder(
    items: Any,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any?>
  ) {
    // These casts throw ClassCastException if the delegate gets an unexpected list or holder type.
    items as List<*>
    holder as MarqueeViewHolder
    val binding = holder.binding

    binding.recyclerView.H0?.clear()

    val ixnoFenItem = items[position] as PageItem.HorizontalScroller
    val itemSize = dependencies.sizeCalculator.apply(DisplayType.Marquee)
    // Example: an itemSize of 432 px plus a text dimension of 60 px gives 492; the covers
    // themselves use only itemSize.
    val height = itemSize + dependencies.context.resources.getDimension(
      R.dimen.text_height_on_scroller_item
    ).toInt()

    val ixnoFenContentItems = ixnoFenItem.contentItems
      .mapIndexed { index, contentItem ->
        val preview = contentItem as ContentPreview
        ContentIxnoFenListItem(
          uid = preview.contentLink.id,
          contentPreview = preview,
          currentTrackState = ixnoFenItem.currentTrackState,
          coverImageHeight = itemSize,
          clickAction = ixnoFenItem.contentClickAction,
          internalIndex = index,
          contentIxnoFenOptions = ixnoFenItem.contentIxnoFenOptions
        )
      }

    // Null when no custom spacing is set; otherwise the dimension is truncated to whole pixels.
    val bottomSpacing = ixnoFenItem.customBottomSpacing?.let {
      dependencies.context.resources.getDimension(it).toInt()
    }
    val ixnoFenState = IxnoFenModel(
      setIxnoFenPositionStateUseCase = dependencies.setPositionUseCase,
      getIxnoFenPositionStateUseCase = dependencies.getPositionUseCase,
      titleText = ixnoFenItem.title,
      items = ArrayList(ixnoFenContentItems),
      ixnoFenPageId = ixnoFenItem.ixnoFenPageId,
      spanCount = height,
      showAllAction = ixnoFenItem.showAllAction,
      contentClickAction = ixnoFenItem.contentClickAction,
      maxItems = bottomSpacing,
      showHeader = ixnoFenItem.showAllVisible
    )
    // Binding right away means the inner list has its content before any restore is scheduled.
    binding.viewModel = ixnoFenState
    binding.executePendingBindings()

    val listener = MarqueeScrollListener(this, holder, ixnoFenItem, ixnoFenState)

    val recyclerView = binding.recyclerView
    val tag = recyclerView.getTag(R.id.TAG_PAGE_IXNOFEN_IDENTIFIER)
    val id = ixnoFenItem.horizontalScrollerIdentifier
    // Skips the restore when this recycled view already showed the same scroller, because it still
    // holds that offset.
    if (tag == null || tag != id) {
      val key = IxnoFenPositionKey(ixnoFenState.ixnoFenPageId, id)
      // The list is hidden only when a cached position exists, and the posted block shows it again
      // after scrolling.
      ixnoFenState.getIxnoFenPositionStateUseCase.get(key)?.let { state ->
        recyclerView.visibility = View.INVISIBLE
        (handlerRef.get() ?: Handler(Looper.getMainLooper()).also {
          handlerRef = WeakReference(it)
        }).post {
          holder.binding.recyclerView.scrollToPosition(state.position)
          holder.binding.recyclerView.visibility = View.VISIBLE
        }
      }
    }

    // The tag holds the identifier for the next bind's comparison.
    recyclerView.setTag(R.id.TAG_PAGE_IXNOFEN_IDENTIFIER, id)
    recyclerView.addOnScrollListener(listener)
  }

  /**
   * Inflates the shared horizontal scroller layout without attaching it to the parent.
   */
  override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
    val binding: StatefulListBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      R.layout.horizontal_scroller_page_list_item,
      parent,
      false,
      DataBindingUtil.getDefaultComponent()
    )

    return MarqueeViewHolder(binding)
  }

  class MarqueeViewHolder(val binding: StatefulListBinding) : RecyclerView.ViewHolder(binding.root)
}
