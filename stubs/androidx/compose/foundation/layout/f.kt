// Stands in for compose foundation's size modifiers under the name that the shrinker left them
// (androidx.compose.foundation.layout.f): c fills the whole space. Hands on to the real library.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object f {
    fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()
}
