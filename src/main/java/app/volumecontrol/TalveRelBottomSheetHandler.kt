/*
 * Sizes the bottom sheet to the current orientation when the activity is created and again on
 * every configuration change, and sets a CloseOnClickListener, given this handler, on the
 * container. In landscape it passes -0.84f to talveRelSlideUseCase and gives the sheet half the
 * screen width. In portrait it makes the sheet full width and, on its BottomSheetBehavior, calls B
 * with STATE_EXPANDED and sets D to true.
 */
package app.volumecontrol

import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.talverel.PlaybackToggler
import app.talverel.VolumeConsumer
import com.e247.telmore.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.B
import com.google.android.material.bottomsheet.D

class TalveRelBottomSheetHandler(
    private val activity: BaseActivity,
    private val talveRelSlideUseCase: VolumeConsumer,
    val closeTalveRelUseCase: PlaybackToggler,
) : ActivityPlugin {

    /**
     * Assigned only in adjustLayout, so reading it before onCreate would throw.
     */
    private lateinit var bottomSheetLayout: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        adjustLayout()
        activity.findViewById<CoordinatorLayout>(R.id.container).setOnClickListener(CloseOnClickListener(this))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustLayout()
    }

    private fun adjustLayout() {
        val currentActivity = activity
        // Looked up again on each call so that it always refers to the view in the current layout.
        bottomSheetLayout = currentActivity.findViewById(R.id.bottomSheet)
        val isLandscape = currentActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            talveRelSlideUseCase.accept(-0.84f)
            val metrics = currentActivity.resources.displayMetrics
            // Example: a screen 2401 px wide gives a 1200 px sheet, because integer division drops
            // the odd pixel.
            val width = metrics.widthPixels / 2
            bottomSheetLayout.layoutParams.width = width
        } else {
            // Resets the half width set in landscape when the device returns to portrait.
            bottomSheetLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(bottomSheetLayout).apply {
                B(BottomSheetBehavior.STATE_EXPANDED)
                this.D = true
            }
        }
    }

    companion object
}
