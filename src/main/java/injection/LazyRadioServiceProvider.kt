/*
 * A function object that resolves RadioService by class through a_2.m on each call, passing the
 * host activity as ComponentCallbacks.
 */
package injection

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import fe.a_2
import radio.RadioService

class LazyRadioServiceProvider(host: BaseActivity) : () -> RadioService {
    private val host: ComponentCallbacks = host

    override fun invoke(): RadioService = a_2.m(host).a(null, RadioService::class, null)
}
