package app.scheduler

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Fixed-size ring buffer of pending tasks.
 * Tasks are added via [addLast], removed from the head via [poll] or taken at a given index via [steal].
 * Tasks whose [TaskContext.taskMode] is 1 are blocking and are counted in [blockingTasksInBuffer].
 */
class TaskWorkQueue {
    @JvmField
    val buffer = AtomicReferenceArray<Task?>(BUFFER_CAPACITY)

    @Volatile
    private var lastScheduledTask: Any? = null

    @Volatile
    private var producerIndex = 0 // Producer index

    @Volatile
    private var consumerIndex = 0 // Consumer index
    @Volatile
    private var blockingTasksInBuffer = 0   // Number of blocking tasks in the buffer

    /**
     * Retrieves and removes task from the head of the queue
     */
    fun poll(): Task? {
        while (true) {
            val tailLocal = consumerIndex
            // Indices only grow and may wrap past Int.MAX_VALUE; the difference is still correct
            // under overflow, and zero means empty.
            if (tailLocal - producerIndex == 0) return null
            val index = tailLocal and MASK
            // The CAS claims the index. Only the thread that wins it may take the slot.
            if (!consumerIndexUpdater.compareAndSet(this, tailLocal, tailLocal + 1)) continue
            // The slot can already be null if steal took the task. The index stays consumed, and
            // the loop tries the next one.
            val value = buffer.getAndSet(index, null) ?: continue
            if (value.taskContext.taskMode() == 1) {
                blockingTasksInBufferUpdater.decrementAndGet(this)
            }
            return value
        }
    }

    /**
     * Adds a task to the tail of the queue. Will return the task unchanged if the queue is full.
     */
    fun addLast(task: Task): Task? {
        // Full at MASK entries (127), so one slot always stays free. A full queue hands the task
        // back to the caller.
        if (producerIndex - consumerIndex == MASK) return task
        // The blocking count rises before the task is visible, so it never reads lower than the
        // number of blocking tasks actually in the buffer.
        if (task.taskContext.taskMode() == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this)
        }
        val index = producerIndex and MASK
        // Spins until a consumer that claimed this slot's index has cleared it.
        while (buffer[index] != null) {
            // The slot is still occupied, wait until it is cleared
            Thread.yield()
        }
        // Write the element first, then write the index
        buffer.lazySet(index, task)
        // The element is written before the index is published, so poll never sees the new index
        // with an empty slot.
        producerIndexUpdater.incrementAndGet(this)
        return null
    }

    /**
     * Removes and returns the task at [consumerIndex] if its blocking mode matches [blocking]
     */
    fun steal(consumerIndex: Int, blocking: Boolean): Task? {
        // Any int works as the index because it is masked to the buffer size.
        val bufferIndex = consumerIndex and MASK
        val element = buffer[bufferIndex] ?: return null
        val elementBlocking = element.taskContext.taskMode() == 1
        if (elementBlocking != blocking) return null
        var stolen = false
        do {
            // Retries only while the slot still holds the same task. If another thread removed it
            // first, steal returns null.
            if (buffer.compareAndSet(bufferIndex, element, null)) {
                stolen = true
                break
            }
        } while (buffer[bufferIndex] == element)
        // Only the thread that removed the task lowers the blocking count.
        if (stolen) {
            if (blocking) blockingTasksInBufferUpdater.decrementAndGet(this)
            return element
        }
        return null
    }

    companion object {
        /**
         * Must be a power of two so that MASK maps an index to a slot.
         */
        private const val BUFFER_CAPACITY = 128
        private const val MASK = BUFFER_CAPACITY - 1

        @JvmField
        val lastScheduledTaskUpdater =
            AtomicReferenceFieldUpdater.newUpdater(TaskWorkQueue::class.java, Any::class.java, "lastScheduledTask")

        @JvmField
        val producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskWorkQueue::class.java, "producerIndex")
        @JvmField
        val consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskWorkQueue::class.java, "consumerIndex")
        @JvmField
        val blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(
            TaskWorkQueue::class.java,
            "blockingTasksInBuffer"
        )
    }
}
