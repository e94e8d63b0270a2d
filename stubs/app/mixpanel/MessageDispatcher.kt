// Stand-in for the Mixpanel SDK's message dispatcher (see MixpanelApi): runs each message at once.
package app.mixpanel

import android.os.Message

class MessageDispatcher {
    /** The token that a flush message names. */
    class TokenPayload(val token: String)

    /** The messages that have run, in order. */
    val handled = mutableListOf<Int>()

    val worker = Worker()

    inner class Worker {
        fun runMessage(message: Message) {
            handled += message.what
        }
    }
}
