/*
 * Wraps a lambda as an InvokeHandler that passes each invoke cause straight through.
 */
package app.concurrency

class InvokeOnCancel(
    private val handler: (Throwable) -> Unit
) : InvokeHandler() {
    override fun invoke(cause: Throwable) { handler(cause) }
    override fun toString() = "InvokeOnCancel[${handler.javaClass.simpleName}@${DebugStrings.hexAddress(this)}]"
}
