package app.feedback2

import android.content.Context
import app.deeplink2.DeeplinkItem
import app.deeplink3.DeepLinkHandler
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Completable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.settings_ui.feedback.feedback_text.FeedbackTextParameters
import util.encodeNavArgument

/**
 * Opens the feedback text page for a chosen topic: its link carries the parameters as the page
 * decodes them (JSON, then URL-safe Base64), as feedback2.FeedbackUseCase opens the e-mail page.
 */
class FeedbackTextPageOpener(
    private val context: Context,
    private val dispatcher: DeepLinkHandler,
) : FeedbackTextHandler {

    override fun map(input: FeedbackTextParameters): Completable = Completable.fromAction {
        val link = context.getString(R.string.my_music_settings_feedback_text_deep_link) + "/" +
            encodeNavArgument(Json.encodeToString(input))
        dispatcher.accept(DeeplinkItem(link, null))
    }
}
