/*
 * A function object that resolves ContentService by class through a_2.m on each call, passing the
 * host activity held as ComponentCallbacks.
 */
package injection

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import content.ContentService
import fe.a_2

class LazyContentServiceProvider(host: BaseActivity) : () -> ContentService {
    private val host: ComponentCallbacks = host

    override fun invoke(): ContentService =
        a_2.m(host).a(null, ContentService::class, null)
}
