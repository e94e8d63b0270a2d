package rx.scheduler

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * An RxJava scheduler over a coroutine dispatcher (the counterpart of [RxDispatcher]): a direct task runs
 * in its own coroutine of [scope]; a worker's tasks run one after another in the worker's coroutine.
 * A delayed task waits on RxJava's single timer thread first; disposing a task before it runs keeps it from running.
 */
class DispatcherScheduler(dispatcher: CoroutineDispatcher) : Scheduler() {
    val scope = CoroutineScope(SupervisorJob() + dispatcher)

    override fun scheduleDirect(run: Runnable, delay: Long, unit: TimeUnit): Disposable =
        scope.scheduleTask(run, unit.toMillis(delay)) { ScheduleDirectRunnable(this, it) }

    override fun createWorker(): Worker = DispatcherWorker()

    override fun shutdown() {
        scope.cancel()
    }

    inner class DispatcherWorker : Worker() {
        val stream = Channel<suspend () -> Unit>(Channel.UNLIMITED)
        private val job = scope.launch(block = DispatcherWorkerCoroutine(this))

        override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable =
            scope.scheduleTask(run, unit.toMillis(delay)) { DispatchRunnable(this, it) }

        override fun dispose() {
            stream.close()
            job.cancel()
        }

        override fun isDisposed(): Boolean = !job.isActive
    }

    private fun CoroutineScope.scheduleTask(
        block: Runnable,
        delayMillis: Long,
        adaptForScheduling: (suspend () -> Unit) -> Runnable,
    ): Disposable {
        if (!isActive) return Disposable.disposed()
        var timer: Disposable? = null
        val disposable = Disposable.fromRunnable { timer?.dispose() }
        val toSchedule = adaptForScheduling(ScheduleTaskFunction(disposable, coroutineContext, RxJavaPlugins.onSchedule(block)))
        if (delayMillis <= 0) {
            toSchedule.run()
        } else {
            // One timer thread hands the due tasks on in the order of their times.
            timer = Schedulers.single().scheduleDirect(toSchedule, delayMillis, TimeUnit.MILLISECONDS)
        }
        return disposable
    }
}
