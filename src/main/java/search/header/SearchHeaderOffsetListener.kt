package search.header

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.appbar.AppBarLayout
import qi.w_2

/**
 * Shows the search header closed once the app bar has scrolled all the way up, and open again as soon
 * as it comes back down; [closedShown] keeps which one is applied, so each change applies once.
 */
internal class SearchHeaderOffsetListener(
    private val closedShown: w_2,
    binder: SearchHeaderBinder,
    private val closed: ConstraintSet,
    private val open: ConstraintSet
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {
        val close = appBar.totalScrollRange > 0 && -verticalOffset >= appBar.totalScrollRange
        if (close == closedShown.t) return
        closedShown.t = close
        (if (close) closed else open).applyTo(appBar.getChildAt(0) as ConstraintLayout)
    }
}
