package rxtest

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.rules.ExternalResource

/**
 * RxJava's io tasks start [delayMillis] late on its io threads, as on a loaded device: what the program sends on the main
 * thread right after a subscription made on an io thread goes by it, every time. A task is queued on its io thread at once,
 * so [awaitIoIdle] waits for it.
 */
class SlowIo(private val delayMillis: Long = 30) : ExternalResource() {
    override fun before() = RxJavaPlugins.setIoSchedulerHandler { io ->
        Schedulers.from({ task -> io.scheduleDirect { Thread.sleep(delayMillis); task.run() } }, true)
    }

    override fun after() = RxJavaPlugins.setIoSchedulerHandler(null)
}
