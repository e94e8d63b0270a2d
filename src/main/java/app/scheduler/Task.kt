/*
 * A Runnable with a mutable submission time and context; the defaults are 0 and NON_BLOCKING.
 */
package app.scheduler

abstract class Task(
  @JvmField var submissionTime: Long,
  @JvmField var taskContext: TaskContext
) : Runnable {
  constructor() : this(0, SchedulerDefaults.NON_BLOCKING)
}
