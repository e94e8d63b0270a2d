package app.concurrency

/**
 * [EventLoop] bound to the given thread.
 */
class ThreadEventLoop(private val thread: Thread) : EventLoop() {
    /**
     * Always reports the thread given at construction, never the calling thread.
     */
    override fun getThread() = thread
}
