/*
 * Supplies the RecyclerView that InfiniteScrollDelegate attaches its listener to on each resume.
 */
package app.scroll

import androidx.recyclerview.widget.RecyclerView

interface RecyclerViewProvider {
  fun getRecyclerView(): RecyclerView
}
