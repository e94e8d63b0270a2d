// Stand-in for Compose UI's semantics receiver (androidx.compose.ui.semantics.SemanticsPropertyReceiver) under the
// name that a shrinker gave it, as settings' BooleanWriter and ValueWriter call it: f sets a semantics property on the
// receiver that it wraps (the real receiver's set).
package w1

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class b0_2(private val receiver: SemanticsPropertyReceiver) {
    fun <T> f(key: SemanticsPropertyKey<T>, value: T) = receiver.set(key, value)
}
