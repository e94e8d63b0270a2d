// Stands in for Play Core's context provider under the name that a shrinker gave it: hands on the
// application context that the update component is made with ([kind] picks the provider, 5 the context).
package inject

import android.content.Context

class ContextProvider(private val kind: Int, private val context: Context) {
    fun get(): Context = context
}
