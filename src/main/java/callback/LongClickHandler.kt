package callback

/**
 * A binding's long-click listener: tells its callback (the binding) that the view with [sourceId]
 * was long-clicked.
 */
class LongClickHandler(private val callback: LongClickCallback, val sourceId: Int) : () -> Unit {

    override fun invoke() = callback._internalCallbackOnLongClick()

    /** A binding implements one of the two methods (the bindings name it both ways); each hands on to the other. */
    interface LongClickCallback {
        fun _internalCallbackOnLongClick(): Unit = onLongClick()

        fun onLongClick(): Unit = _internalCallbackOnLongClick()
    }
}
