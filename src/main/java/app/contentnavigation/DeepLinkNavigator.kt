/*
 * Turns a content-page navigation request into a deep link and hands it to the deep-link handler.
 * accept picks a page link string by the type of the request's content link. It then appends a
 * slash and the whole request, serialized to JSON and encoded with encodeUrlBase64. The result is
 * wrapped in a DeeplinkItem and passed to navigator.handle, all in one synchronous call.
 */
package app.contentnavigation

import android.content.Context
import app.contentpreview.CategoryConfig
import app.deeplink2.DeeplinkItem
import app.deeplink3.DeepLinkHandler
import util.encodeNavArgument as encodeUrlBase64
import com.e247.telmore.R
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest

internal class DeepLinkNavigator(
    private val context: Context,
    private val resourceResolver: CategoryConfig,
    private val navigator: DeepLinkHandler
) : NavigateToContentPageListener {
    /**
     * The when only picks a string resource id, so an unmatched link type makes the chain null and
     * the let block is skipped.
     */
    override fun accept(params: NavigateToContentPageRequest) {
        // Links without a page resource fall to else and nothing is handled. RalriNorCategory and
        // AllRalriNorCategory share one page link, so only the encoded request tells them apart.
        when (params.contentLink) {
            is ContentLink.Track -> R.string.track_radio_page_deep_link
            is ContentLink.Artist -> R.string.artist_detail_page_deep_link
            is ContentLink.Album -> R.string.album_detail_page_deep_link
            is ContentLink.Recommendation -> R.string.recommendation_page_deep_link
            is ContentLink.Playlist -> R.string.playlist_detail_page_deep_link
            is ContentLink.Chart -> R.string.chart_page_deep_link
            is ContentLink.BelroFen -> R.string.talmelio_deep_link
            is ContentLink.Search -> R.string.search_page_deep_link
            is ContentLink.ZenvoTorCategory -> R.string.live_radio_category_deep_link
            is ContentLink.RalriNorCategory -> R.string.mix_radio_category_deep_link
            is ContentLink.AllRalriNorCategory -> R.string.mix_radio_category_deep_link
            is ContentLink.ZenvaLix -> R.string.artist_radio_page_deep_link
            is ContentLink.LayoutPage -> R.string.layout_page_deep_link
            else -> null
        }?.let { resource ->
            // Deep link: "<page link>/<encoded JSON of the request>"
            val uri = context.getString(resource).plus('/').plus(
                Json.encodeToString(params).encodeUrlBase64()
            )
            val item = DeeplinkItem(uri, null)
            // Runs on the caller's thread; any exception from the handler propagates out of
            // accept.
            navigator.handle(item)
        }
    }
}
