package work.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The task executor that the trackers use: their listener notifications run on [executor]. */
class DefaultTaskExecutor(val executor: Executor = Executors.newSingleThreadExecutor()) : TaskExecutor
