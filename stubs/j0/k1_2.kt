// Stands in for Compose runtime's MutableState under the name that a shrinker gave it (j0.k1_2), as ui/interaction's
// collectors call it (setValue, its value's setter): it sets the served MutableState that it wraps.
package j0

import androidx.compose.runtime.MutableState

class k1_2<T>(private val state: MutableState<T>) {
    fun setValue(value: T) {
        state.value = value
    }
}
