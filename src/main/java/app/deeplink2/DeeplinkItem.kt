/*
 * Holds a link string with optional view-name pairs for shared-element transitions.
 */
package app.deeplink2

import android.view.View

data class DeeplinkItem(
    val uri: String,
    val sharedElementTransitionViews: List<Pair<View, String>>?
)
