/*
 * Runs a one-shot slide animation on the player view in onCreate and hands its completion to a
 * SlideOutListener. That listener calls back into this object's public consumer. No other callback
 * does anything.
 */
package app.maxi.ui

import android.os.Bundle
import android.view.animation.AnimationUtils
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.talverel.VolumeConsumer
import com.e247.telmore.R
import javax.inject.Inject

/**
 * Animation that slides the player out to the top of the screen
 *
 */
internal class SlideOutAnimator @Inject constructor(
    private val activity: BaseActivity,
    playerViewHolder: PlayerViewProvider,
    val talveRelSlideUseCase: VolumeConsumer
) : ActivityPlugin {

    private val playerViewProvider: PlayerViewProvider = playerViewHolder

    override fun onResume() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_from_top)
        animation.setAnimationListener(SlideOutListener(this))
        // The player view is read here, so the provider must already hold it when onCreate runs.
        playerViewProvider.playerView.startAnimation(animation)
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun onPause() {

    }
}
