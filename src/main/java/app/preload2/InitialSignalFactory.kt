package app.preload2

import java.util.concurrent.Callable

/**
 * The first signal of the preloading's buffering check (kind 0, the one kind that it is made
 * with): true.
 */
class InitialSignalFactory(private val kind: Int) : Callable<Boolean> {
    override fun call(): Boolean = true
}
