// Stands in for the transition library's Transition under the name that a shrinker gave it, with B
// its duration. The app makes one kind of it, d_2, a fade (app.ui.binding3.TransitionAnimationObserver
// sets it as a fragment's enter and exit transition), so it hands on to the real Fade.
package f7

import androidx.transition.Fade

open class k_2 : Fade() {
    var B: Long
        get() = duration
        set(value) {
            setDuration(value)
        }
}
