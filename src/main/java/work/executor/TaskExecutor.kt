package work.executor

/** Runs the constraint trackers' work off the caller's thread. */
interface TaskExecutor
