package app.feedback2

import android.content.Context
import app.contentpreview.CategoryConfig
import app.deeplink3.DeepLinkHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.g_2
import music.settings_ui.feedback.feedback_text.FeedbackTextParameters

class FeedbackTextHandlerImpl(
  private val context: Context,
  private val feedbackApi: CategoryConfig,
  private val tracker: DeepLinkHandler
) : FeedbackTextHandler {

  override fun map(parameters: FeedbackTextParameters): Completable {
    return g_2 {
      // This blocks until the categories load. first() throws NoSuchElementException when no type
      // matches, so no activity is started and nothing is tracked.
      val categories = feedbackApi.provide().blockingGet()
      val category = categories.first {
        it.type.value == parameters.feedbackCategoryType
      }
      val resultIntent = SendFeedbackActivity.createIntent(
        context = context,
        category = category,
        text = parameters.feedbackText,
        blockMessage = parameters.blocked
      )
      context.startActivity(resultIntent)
      // Tracked only after startActivity returns without throwing.
      tracker.track(SendFeedbackTapG2(parameters.feedbackCategoryType.toLong()))
    }
  }
}
