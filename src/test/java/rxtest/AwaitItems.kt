package rxtest

import io.reactivex.rxjava3.observers.BaseTestConsumer
import java.util.concurrent.TimeUnit

/**
 * Waits for [count] items or the stream's end, as RxJava's awaitCount does, but up to 30 s rather than its fixed 5 s:
 * the work that a test waits on runs on other threads, slow on two loaded cores.
 */
fun <T, U : BaseTestConsumer<T, U>> U.awaitItems(count: Int): U {
    val until = System.currentTimeMillis() + 30_000
    while (values().size < count && !await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < until) Unit
    return this
}
