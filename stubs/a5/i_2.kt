// Stand-in for runtime-livedata's observeAsState (a5.i_2.v) under the name that a shrinker gave it, as the
// compiled screens call it; hands on to the observeAsState of stubs/androidx/compose/runtime/livedata.
package a5

import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData

object i_2 {
    @JvmStatic
    fun <T> v(data: LiveData<T>, composer: j0.k_2): State<T?> = composer.call { data.observeAsState() }
}
