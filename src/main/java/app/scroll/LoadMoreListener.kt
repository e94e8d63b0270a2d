/*
 * A single callback, invoked when a scrolling list needs its next batch of items.
 */
package app.scroll

interface LoadMoreListener {
  fun onLoadMore()
}
