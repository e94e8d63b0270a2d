/*
 * Opens the download queue screen for the page a breadcrumb describes, by building a deep link and
 * handing it to the navigator.
 */
package app.mymusic.offline

import com.e247.telmore.R
import app.contentpreview.CategoryConfig
import app.deeplink2.DeeplinkItem
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.deeplink3.DeepLinkHandler
import strings.StringResolver
import j9.MiscUtils

class DownloadQueueClickHandler(
    private val analyticsTracker: CategoryConfig,
    private val stringResources: StringResolver,
    private val navigator: DeepLinkHandler
) : DownloadQueueBreadcrumbListener {
    override fun accept(activePage: AnalyticsNavigationBreadCrumb) {
        // The breadcrumb is JSON-encoded, then passed through MiscUtils.encodeUrlBase64, and the
        // result becomes the last path segment after the resolved link base.
        val base64PageString = MiscUtils.encodeUrlBase64(Json.encodeToString(activePage))
        val navTarget = stringResources.getString(R.string.my_music_download_queue_deep_link)
        val deepLinkTarget = "$navTarget/$base64PageString"
        navigator.handle(DeeplinkItem(deepLinkTarget, null))
    }
}
