package rxtest

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Waits, up to 30 s, until RxJava's io threads are idle: each round runs [between] (to idle the loopers that the awaited
 * work passes through), then queues a mark behind each io thread's due tasks; it ends after a round in which no io
 * thread finished a task before its mark and no io thread was added. Timers (delayed tasks) are not waited for.
 * RxJava gives no public way to its io threads: they are read from its IoScheduler's fields.
 */
fun awaitIoIdle(between: () -> Unit = {}) {
    val until = System.currentTimeMillis() + 30_000
    do {
        between()
        val executors = ioExecutors()
        val before = executors.map { it.completedTaskCount }
        // Each thread runs its tasks in order: what its mark reads counts every task queued before the mark.
        val marks = executors.map { executor -> runCatching { executor.submit(Callable { executor.completedTaskCount }) }.getOrNull() }
        val ran = marks.indices.sumOf { (marks[it]?.let { mark -> runCatching { mark.get(30, TimeUnit.SECONDS) }.getOrNull() } ?: before[it]) - before[it] }
    } while ((ran > 0 || ioExecutors().toSet() != executors.toSet()) && System.currentTimeMillis() < until)
}

/** The executors of the io scheduler's threads (one thread each), idle ones included. */
private fun ioExecutors(): List<ScheduledThreadPoolExecutor> {
    val io = Schedulers::class.java.getDeclaredField("IO").apply { isAccessible = true }.get(null) as Scheduler
    val pool = (io.javaClass.getDeclaredField("pool").apply { isAccessible = true }.get(io) as AtomicReference<*>).get()!!
    val workers = pool.javaClass.getDeclaredField("allWorkers").apply { isAccessible = true }.get(pool) as CompositeDisposable
    val resources = CompositeDisposable::class.java.getDeclaredField("resources").apply { isAccessible = true }
    val threads = synchronized(workers) { resources.get(workers)?.let { (it.javaClass.getMethod("keys").invoke(it) as Array<*>).filterNotNull() } }
    val executor = Class.forName("io.reactivex.rxjava3.internal.schedulers.NewThreadWorker", false, io.javaClass.classLoader)
        .getDeclaredField("executor").apply { isAccessible = true }
    return threads.orEmpty().map { executor.get(it) as ScheduledThreadPoolExecutor }
}
