package callback

/**
 * A binding's long-click listener: tells its callback (the binding) that the view with [sourceId]
 * was long-clicked.
 */
class LongClickHandler(private val callback: LongClickCallback, val sourceId: Int) : () -> Unit {

    override fun invoke() = callback._internalCallbackOnLongClick()

    interface LongClickCallback {
        fun _internalCallbackOnLongClick()
    }
}
