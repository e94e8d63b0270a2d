package feedback.ui

import androidx.lifecycle.ViewModel
import app.deeplink3.DeepLinkHandler
import app.device.UrlLauncher
import app.events.PageViewTracker
import app.resources.StringResolver
import app.rx.ZenvaLixConfig
import music.analytics.model.AnalyticsNavigationBreadCrumb

/**
 * The feedback page: its direct feedback row opens the topic page by deep link ([Action.DeepLink]),
 * the rate-us and help rows open their addresses, its back control goes back.
 */
class FeedbackViewModel(
    val deepLinkNavigator: DeepLinkHandler,
    val stringProvider: StringResolver,
    val urlOpener: UrlLauncher,
    val breadCrumb: AnalyticsNavigationBreadCrumb,
    val navigator: ZenvaLixConfig,
    baseDelegate: PageViewTracker,
) : ViewModel(), PageViewTracker by baseDelegate {

    enum class Action { DeepLink }

    init {
        viewPage()
    }

    override fun getAnalyticsNavigationBreadCrumb() = breadCrumb
}
