// Stands in for a compose foundation size modifier under the name that the shrinker left it
// (androidx.compose.foundation.layout.c): a, as the notification feed's rows call it, fills the whole width.
// Hands on to the real library.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c {
    fun a(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}
