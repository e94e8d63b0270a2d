/*
 * Supplies the view that SlideOutAnimator animates when the activity is created.
 */
package app.maxi.ui

import android.view.View

interface PlayerViewProvider {
    val playerView: View
}
