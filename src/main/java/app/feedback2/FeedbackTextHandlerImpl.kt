package app.feedback2

import android.content.Context
import app.contentpreview.CategoryConfig
import app.deeplink2.DeeplinkItem
import app.deeplink3.DeepLinkHandler
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Completable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.settings_ui.feedback.feedback_text.FeedbackTextParameters
import util.encodeNavArgument
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class FeedbackTextHandlerImpl(
  private val context: Context,
  private val feedbackApi: CategoryConfig,
  private val tracker: DeepLinkHandler
) : FeedbackTextHandler {

  override fun map(parameters: FeedbackTextParameters): Completable {
    return CompletableFromAction {
      // Opens the feedback text page for the chosen topic: its link carries the parameters as the
      // page decodes them (JSON, then URL-safe Base64).
      val link = context.getString(R.string.my_music_settings_feedback_text_deep_link) + "/" +
        encodeNavArgument(Json.encodeToString(parameters))
      tracker.accept(DeeplinkItem(link, null))
    }
  }
}
