/*
 * Turns the first visible row of a LinearLayoutManager list into focus calls. Every scroll
 * unfocuses the current first row, and when the first row changes it is then focused, except on
 * the first change. When scrolling stops with the focus near either end, that position is
 * unfocused after a 250 ms delay.
 */
package app.crossfade

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FocusScrollListener(
  private val recyclerView: RecyclerView,
  private val focusController: FocusController,
) : RecyclerView.OnScrollListener() {

  private val delayMillis = 250L
  private var focusedPosition = 0
  private var firstScroll = true

  override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
    // Only positions 0 and 1, or 25 and up, get the delayed unfocus; stopping at position 3, for
    // example, leaves it focused.
    if (newState == RecyclerView.SCROLL_STATE_IDLE && focusedPosition <= 1) {
      recyclerView.apply { postDelayed({ focusController.unfocusPosition(focusedPosition) }, delayMillis) }
    }

    if (newState == RecyclerView.SCROLL_STATE_IDLE && focusedPosition >= 25) {
      recyclerView.apply { postDelayed({ focusController.unfocusPosition(focusedPosition) }, delayMillis) }
    }
  }

  override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
    val layoutManager = recyclerView.layoutManager
    if (layoutManager !is LinearLayoutManager) return

    val currentPosition = layoutManager.findFirstVisibleItemPosition()
    // This is posted, so it runs after the callback returns; a focus call posted below runs after
    // it, which leaves a newly reached row focused.
    recyclerView.post { focusController.unfocusPosition(currentPosition) }
    if (focusedPosition != currentPosition && currentPosition != -1) {
      focusedPosition = currentPosition
      // The first position change only records the position without focusing it.
      if (firstScroll) {
        firstScroll = false
      } else {
        recyclerView.post { focusController.focusPosition(focusedPosition) }
      }
    }
  }
}
