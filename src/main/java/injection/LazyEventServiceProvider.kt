/*
 * A function object that resolves EventService by class through a_2.m on each call, passing the
 * host activity held as ComponentCallbacks.
 */
package injection

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import events.EventService
import fe.a_2

class LazyEventServiceProvider(host: BaseActivity) : () -> EventService {
    private val host: ComponentCallbacks = host

    override fun invoke(): EventService =
        a_2.m(host).a(null, EventService::class, null)
}
