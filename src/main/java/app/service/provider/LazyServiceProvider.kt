/*
 * Builds its i_2 lazily on the first getService call. Any exception during creation yields null,
 * and that null is cached for every later call.
 */
package app.service.provider

import nn.c_2
import q6.i_2
import android.content.Context

class LazyServiceProvider : ServiceProvider {

    private val lazyService: Lazy<i_2?> = lazy {
        try {
            i_2.d(c_2.e(Context::class.java, null, null) as Context)
        } catch (e: Exception) {
            null
        }
    }

    override fun getService(): i_2? = lazyService.value
}
