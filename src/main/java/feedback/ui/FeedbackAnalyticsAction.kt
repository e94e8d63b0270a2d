/*
 * Click action for the direct-feedback row: it turns the breadcrumb into a deep link and sends it
 * to the view model's navigator.
 */
package feedback.ui

import com.e247.telmore.R
import app.deeplink2.DeeplinkItem
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import util.encodeNavArgument as serialize

internal class FeedbackAnalyticsAction(private val viewModel: FeedbackViewModel) : () -> Unit {

    override fun invoke() {
        // values()[0] is the first declared Action; the private invoke maps only DeepLink to a
        // resource, so for any other constant the click does nothing.
        invoke(FeedbackViewModel.Action.values()[0])?.also { resId ->
            val breadCrumb = serialize(
                Json.encodeToString<AnalyticsNavigationBreadCrumb>(viewModel.breadCrumb)
            )
            // The breadcrumb is JSON-encoded, then passed through encodeNavArgument. If the
            // resource is "base" and the encoded crumb is "abc", the navigator receives
            // "base/abc".
            viewModel.deepLinkNavigator.accept(
                DeeplinkItem(
                    viewModel.stringProvider.getString(resId) + "/" + breadCrumb,
                    null,
                )
            )
        }
    }

    private operator fun invoke(action: FeedbackViewModel.Action): Int? {
        return when (action) {
            FeedbackViewModel.Action.DeepLink -> R.string.my_music_settings_feedback_type_deep_link
            else -> null
        }
    }
}
