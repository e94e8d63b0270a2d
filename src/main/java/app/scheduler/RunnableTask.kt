/*
 * Wraps a Runnable as a Task; run calls it and then calls taskContext.afterTask, even if the
 * runnable throws.
 */
package app.scheduler

import app.dispatch.DebugStrings

class RunnableTask(
  @JvmField val runnable: Runnable,
  submissionTime: Long,
  taskContext: TaskContext
) : Task(submissionTime, taskContext) {
  override fun run() {
    try {
      runnable.run()
    } finally {
      taskContext.afterTask()
    }
  }

  override fun toString(): String =
    "Task[${runnable.javaClass.simpleName}@${DebugStrings.hexAddress(runnable)}, $submissionTime, $taskContext]"
}
