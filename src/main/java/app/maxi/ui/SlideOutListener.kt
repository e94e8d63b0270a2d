/*
 * When the slide animation ends, sends 0f to the animator's consumer. Start and repeat events are
 * ignored.
 */
package app.maxi.ui

import android.view.animation.Animation

internal class SlideOutListener(private val host: SlideOutAnimator) : Animation.AnimationListener {

    override fun onAnimationRepeat(p0: Animation) {
    }

    override fun onAnimationEnd(p0: Animation) {
        host.talveRelSlideUseCase.accept(0f)
    }

    override fun onAnimationStart(p0: Animation) {
    }

}
