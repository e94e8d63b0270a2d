package app.closeable

import androidx.lifecycle.ViewModel

/**
 * A `CompositeViewModel` is a `ViewModel` that holds a list of `CloseableCallback` items.
 * Each item is wrapped in a `CallbackCloser` and closed when the `CompositeViewModel` is cleared.
 *
 * @property items A list of `CloseableCallback` items to be managed by this `CompositeViewModel`.
 */
open class CompositeViewModel(
    private val items: List<CloseableCallback>
) : ViewModel() {
    init {
        // Registration happens in init, so every item is tracked from construction; an empty list
        // leaves nothing to close.
        for (item in items) {
            val closeable = CallbackCloser(item)
            addCloseable(closeable)
        }
    }
}
