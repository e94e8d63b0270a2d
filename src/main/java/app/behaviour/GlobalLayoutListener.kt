package app.behaviour

import android.view.ViewTreeObserver
import music.analytics.model.AnalyticsNavigationBreadCrumb

/**
 * Opens a crumb that waited while the activity was paused, on the first layout after it resumed,
 * and then stops listening. [kind] tells the listener's job: 0, the only one, opens the crumb.
 */
class GlobalLayoutListener(
    private val owner: DeepLinkBreadcrumbBehaviour,
    private val crumb: AnalyticsNavigationBreadCrumb,
    private val observer: ViewTreeObserver,
    private val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (observer.isAlive) observer.removeOnGlobalLayoutListener(this)
        if (kind == 0) owner.openDownloadDeepLink(crumb)
    }
}
