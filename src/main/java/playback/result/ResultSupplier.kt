package playback.result

import java.util.concurrent.Callable

/** One of the play pipeline's lambda classes: [kind] 1 gives false, the result of a play request that failed. */
class ResultSupplier(private val kind: Int) : Callable<Boolean> {
    override fun call(): Boolean = when (kind) {
        1 -> false
        else -> throw IllegalStateException("No result $kind")
    }
}
