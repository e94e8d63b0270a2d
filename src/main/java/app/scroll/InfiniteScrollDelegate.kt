/*
 * Asks a LoadMoreListener for more data as the user scrolls toward the end of a list. While the
 * fragment is resumed, a LoadMoreScrollListener is attached to the RecyclerView from
 * recyclerViewProvider, and it is removed again on pause. onResume must run before onPause,
 * because both lateinit fields are first assigned in onResume.
 */
package app.scroll

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.plugins.FragmentPlugin

class InfiniteScrollDelegate(
  private val recyclerViewProvider: RecyclerViewProvider,
  private val viewModel: LoadMoreListener,
) : FragmentPlugin {

  private lateinit var recyclerView: RecyclerView
  private lateinit var scrollListener: LoadMoreScrollListener

  /** Calls [LoadMoreListener.onLoadMore] when fewer than 50 items remain below the last visible
   * one, at most once per 50 scrolled items.*/
  class LoadMoreScrollListener(private val viewModel: LoadMoreListener) :
    RecyclerView.OnScrollListener() {

    /**
     * Holds the last visible index at the time of the latest request, or null when there has been
     * no request yet or the list has shrunk below that index.
     */
    private var lastRequestedSize: Int? = null

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
      if (lastRequestedSize != null) {
        val adapter = view.adapter
        // The list shrank below the last requested position, so allow a new request.
        if (adapter != null && adapter.itemCount < lastRequestedSize!!) {
          lastRequestedSize = null
        }
      }

      val layoutManager = view.layoutManager
      if (layoutManager is LinearLayoutManager) {
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // Example: with 120 items and a last visible index of 80, 39 items lie below it, so
        // nearBottom is true.
        val nearBottom = layoutManager.itemCount - (lastVisibleItem + 1) < 50
        // With a request recorded at 80, a later last visible index of 100 still counts as
        // requested (80 + 50 > 100). Only index 130 or higher, which needs the list to have grown,
        // can fire a new request.
        val alreadyRequested = lastRequestedSize != null && lastRequestedSize!! + 50 > lastVisibleItem
        // No request is made while the first row is visible, so a list that fits entirely on
        // screen never asks for more.
        val atTheTop = layoutManager.findFirstVisibleItemPosition() == 0
        if (nearBottom && !alreadyRequested && !atTheTop) {
          lastRequestedSize = lastVisibleItem
          viewModel.onLoadMore()
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    return null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onStart() {
  }

  override fun onResume() {
    recyclerView = recyclerViewProvider.getRecyclerView()
    // A fresh listener on each resume starts with lastRequestedSize null, so the first qualifying
    // scroll after resuming requests again.
    scrollListener = LoadMoreScrollListener(viewModel)
    recyclerView.addOnScrollListener(scrollListener)
  }

  override fun onPause() {
    recyclerView.removeOnScrollListener(scrollListener)
  }

  override fun onStop() {
  }

  override fun onSaveInstanceState(outState: Bundle?) {
    super.onSaveInstanceState(outState)
  }

  override fun onDestroyView() {
  }

  override fun onDestroy() {
  }

  override fun attach() {
  }

  override fun detach() {
  }

  override fun onConfigurationChanged(configuration: Configuration) {
    super.onConfigurationChanged(configuration)
  }
}
