/*
 * Carries the Context that delegates use for resources and formatting.
 */
package music.contentsubscroller

import android.content.Context

data class ContentIxnoFenItemPresenterFactory(
    val context: Context,
)
