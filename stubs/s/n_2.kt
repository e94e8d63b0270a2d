// Stands in for compose animation's enter transitions under the name that the shrinker left them (s.n_2):
// a(1), as the notification feed's loading indicator calls it, fades in with the default settings.
// Hands on to the real library.
package s

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn

object n_2 {
    fun a(defaults: Int): EnterTransition = fadeIn()
}
