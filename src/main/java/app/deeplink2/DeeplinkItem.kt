package app.deeplink2

import android.view.View
import ci.f

/**
 * The transition views are nullable, so callers must handle their absence.
 */
data class DeeplinkItem(
    val uri: String,
    val sharedElementTransitionViews: List<f<View, String>>?
)
