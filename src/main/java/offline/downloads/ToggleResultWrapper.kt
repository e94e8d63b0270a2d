package offline.downloads

import java.util.concurrent.Callable

/** The toggle's outcome from the presence read before it: true when the collection was added, false when removed. */
class ToggleResultWrapper(private val presentBefore: Boolean) : Callable<Boolean> {
    override fun call(): Boolean = !presentBefore
}
