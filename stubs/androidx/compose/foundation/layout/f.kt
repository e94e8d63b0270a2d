// Stands in for compose foundation's size modifiers under the name that the shrinker left them
// (androidx.compose.foundation.layout.f): c fills the whole space (c as a value: the modifier that does), a
// the whole width, b the whole height. Hands on to the real library.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object f {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    fun b(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()
}
