/*
 * Opens the show-all page by serializing the navigation parameters to JSON and encoding them with
 * encodeNavArgument. The encoded text is appended after a slash to the show-all deep link string
 * from resources. The resulting DeeplinkItem, whose second argument is null, is handed to the
 * DeepLinkHandler.
 */
package app.talletia

import android.content.Context
import app.contentpreview.CategoryConfig
import app.deeplink2.DeeplinkItem
import app.deeplink3.DeepLinkHandler
import com.e247.telmore.R
import util.encodeNavArgument as encodeForLink
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.content_ui.talleTia.NavigateToShowAllParameters

internal class ShowAllNavigatorImpl(
    private val context: Context,
    private val deepLinkBuilder: CategoryConfig,
    private val router: DeepLinkHandler
) : ShowAllNavigator {

    override fun accept(input: NavigateToShowAllParameters) {
        // The parameters travel as encoded JSON in the deep link path.
        val link = DeeplinkItem(
            context.getString(R.string.show_all_page_deep_link) + "/" + encodeForLink(Json.encodeToString(input)),
            null
        )

        router.accept(link)
    }
}
