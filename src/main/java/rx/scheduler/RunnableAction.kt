/*
 * Adapts a Runnable to a Kotlin function that runs it.
 */
package rx.scheduler

internal class RunnableAction(private val runnable: Runnable) : () -> Unit {
  override fun invoke() {
    runnable.run()
  }
}
