package app.contentpreview

import android.content.Context
import app.deeplink2.DeeplinkItem
import app.deeplink3.DeepLinkHandler
import com.e247.telmore.R
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.content_ui.recommendation_category_page.model.NavigateToRecommendationCategoryRequest
import util.encodeNavArgument

/** Opens the recommendation category page that a request names. */
interface CategoryConfig {
    fun openPage(request: NavigateToRecommendationCategoryRequest)
}

/** Opens it by the page's deep link, the request encoded as its argument. */
class DeepLinkCategoryConfig(
    private val context: Context,
    private val navigator: DeepLinkHandler
) : CategoryConfig {
    override fun openPage(request: NavigateToRecommendationCategoryRequest) {
        val uri = context.getString(R.string.recommendation_category_page_deep_link) + "/" +
            encodeNavArgument(Json.encodeToString(request))
        navigator.accept(DeeplinkItem(uri, null))
    }
}
