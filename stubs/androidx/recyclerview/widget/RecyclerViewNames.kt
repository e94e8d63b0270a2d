// RecyclerView's and LinearLayoutManager's members under the names that a shrinker gave them, handing
// on to the real ones: P the item touch listeners (+= and -= go through add/removeOnItemTouchListener),
// Q the listener that holds the current touch gesture, H0 the scroll listeners.
package androidx.recyclerview.widget

class ItemTouchListeners(private val view: RecyclerView) {
    operator fun plusAssign(listener: RecyclerView.OnItemTouchListener) = view.addOnItemTouchListener(listener)

    operator fun minusAssign(listener: RecyclerView.OnItemTouchListener) = view.removeOnItemTouchListener(listener)
}

val RecyclerView.P: ItemTouchListeners get() = ItemTouchListeners(this)

private val interceptingListener =
    RecyclerView::class.java.getDeclaredField("mInterceptingOnItemTouchListener").apply { isAccessible = true }

var RecyclerView.Q: RecyclerView.OnItemTouchListener?
    get() = interceptingListener.get(this) as RecyclerView.OnItemTouchListener?
    set(value) = interceptingListener.set(this, value)

private val scrollListeners =
    RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }

/** H0: the list's scroll listeners (null until one is added), as the scroller rows clear them before a rebind. */
@Suppress("UNCHECKED_CAST")
val RecyclerView.H0: MutableList<RecyclerView.OnScrollListener>?
    get() = scrollListeners.get(this) as MutableList<RecyclerView.OnScrollListener>?
