package music.queue.playqueue

import app.core.function.ObservableSupplier

/** The index of the queue's Current track, on each change. */
interface QueueIndexStream : ObservableSupplier<Int>
