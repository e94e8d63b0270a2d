/*
 * Passes each request, with its params and listener, to a RequestDispatcher, and reports idle when
 * nothing is pending.
 */
package app.util

import requests.Params
import requests.Request
import requests.RequestSession

class RequestQueue {
    val queue = RequestDispatcher()

    fun enqueue(request: Request<*>, params: Params, listener: RequestSession.Listener) {
        this.queue.submit(request, params, listener)
    }

    val isIdle: Boolean
        get() = this.queue.pending == 0
}
