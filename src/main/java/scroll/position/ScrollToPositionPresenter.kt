/*
 * Scrolls the provided RecyclerView to each position emitted by observeScrollToPositionUseCase,
 * but holds positions back until the list reports its first scroll. Everything is wired in onStop.
 * A self-removing scroll listener sets scrollPositionSubject and replays pendingScrollPosition,
 * while the subscription either scrolls at once or stores the position. onPause disposes the
 * subscription and leaves the flag and any stored position as they are.
 */
package scroll.position

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.*
import app.plugins.FragmentPlugin
import app.rx.subscribeObservableOnMainThread
import app.scroll.RecyclerViewProvider
import j9.MiscUtils
import counter.IntegerProvider
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ScrollToPositionPresenter(
    private val recycleViewProvider: RecyclerViewProvider,
    private val observeScrollToPositionUseCase: IntegerProvider
) : FragmentPlugin {

    private val disposables = CompositeDisposable()
    /**
     * Used only as a flag read through value. It starts false, and the first onScrolled sets it to
     * true.
     */
    private val scrollPositionSubject = BehaviorSubject.createDefault(false)

    /**
     * Holds only the latest deferred position. If positions 3 and then 7 are emitted before the
     * first scroll, only 7 is replayed.
     */
    private var pendingScrollPosition: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) = Unit

    override fun onStart() = Unit

    override fun onStop() {
        val rv = recycleViewProvider.getRecyclerView()

        // Scroll requests are held back until the list has dispatched its first onScrolled callback.
        var scrollListener: RecyclerView.OnScrollListener? = null
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reads the captured variable so the listener can remove itself. The variable is
                // assigned before the listener is registered, so let always runs here.
                scrollListener?.let {
                    recyclerView.removeOnScrollListener(it)
                    scrollPositionSubject.onNext(true)
                    pendingScrollPosition?.let(::scrollToPosition)
                    pendingScrollPosition = null
                }
            }
        }
        rv.addOnScrollListener(scrollListener)

        MiscUtils.addDisposable(
            observeScrollToPositionUseCase
                .build()
                .subscribeObservableOnMainThread { position ->
                    if (scrollPositionSubject.value == true) {
                        scrollToPosition(position)
                    } else {
                        pendingScrollPosition = position
                    }
                },
            disposables
        )
    }

    /**
     * Scrolls with offset 0 so the item lines up with the list's start edge. A layout manager of
     * any other type is left unscrolled.
     */
    private fun scrollToPosition(position: Int) {
        (recycleViewProvider.getRecyclerView().layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(position, 0)
            ?: (recycleViewProvider.getRecyclerView().layoutManager as? GridLayoutManager)
                ?.scrollToPositionWithOffset(position, 0)
    }

    override fun onDestroy() = Unit

    override fun onPause() {
        disposables.clear()
    }
}
