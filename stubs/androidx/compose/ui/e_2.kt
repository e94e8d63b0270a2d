// Stands in for compose ui's Modifier (androidx.compose.ui.e_2, its companion a_2) under the name that a
// shrinker gave it: b is the plain Modifier, b_2 its Element.
package androidx.compose.ui

object e_2 {
    interface b_2 : Modifier.Element

    object a_2 {
        @JvmField val b: Modifier = Modifier
    }
}
