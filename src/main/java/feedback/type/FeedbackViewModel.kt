/*
 * Backs the feedback topic screen with four clickable topic rows. Tapping a row builds
 * FeedbackTextParameters for that FeedbackType and the breadcrumb, passes them through
 * sendFeedbackUseCase's map, and subscribes to the result. Page-view tracking is delegated to a
 * PageViewTrackerImpl built from the same breadcrumb and sink, and one page view is requested at
 * construction. Subscriptions from submitFeedback are collected in one CompositeDisposable, which
 * is cleared when the view model is cleared.
 */
package feedback.type

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.compose.SettingsItem
import app.events.PageViewTracker
import app.events.PageViewTrackerImpl
import app.events.ViewPageData
import app.rx.ZenvaLixConfig
import app.rx.subscribeCompletable
import app.tracking.TrackingErrorSink
import com.e247.telmore.R
import app.feedback2.FeedbackTextHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.feedback_api.domain.FeedbackType
import music.settings_ui.feedback.feedback_text.FeedbackTextParameters

class FeedbackViewModel(
   val feedbackRepository:  ZenvaLixConfig,
   private val sendFeedbackUseCase: FeedbackTextHandler,
   private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
   private val feedbackEventSink: TrackingErrorSink
) : ViewModel(), PageViewTracker by PageViewTrackerImpl(analyticsNavigationBreadCrumb, feedbackEventSink) {
   override fun getAnalyticsNavigationBreadCrumb() = analyticsNavigationBreadCrumb

   private val disposables = CompositeDisposable()

   /**
    * Rows appear in this order: function, stability, content, other. Each click lambda captures
    * this view model.
    */
   val topicItems : MutableLiveData<List<FeedbackTypeItem>> = MutableLiveData(
      listOf(
         FeedbackTypeItem.NavigationItem(SettingsItem.ClickItem(null, R.string.SettingsFeedbackTopicFunction, { submitFeedback(music.feedback_api.domain.FeedbackType.FUNCTION) })),
         FeedbackTypeItem.NavigationItem(SettingsItem.ClickItem(null, R.string.SettingsFeedbackTopicStability, { submitFeedback(music.feedback_api.domain.FeedbackType.STABILITY) })),
         FeedbackTypeItem.NavigationItem(SettingsItem.ClickItem(null, R.string.SettingsFeedbackTopicContent, { submitFeedback(music.feedback_api.domain.FeedbackType.CONTENT) })),
         FeedbackTypeItem.NavigationItem(SettingsItem.ClickItem(null, R.string.SettingsFeedbackTopicOther, { submitFeedback(music.feedback_api.domain.FeedbackType.OTHER) })),
      )
   )


   /**
    * Fires once per view-model instance, not on each recomposition or configuration change.
    */
   init {
      requestPage()
   }

   override fun onCleared() {
      disposables.clear()
   }

   /**
    * Each tap adds a new subscription, so repeated taps send repeatedly; nothing is deduplicated.
    */
   fun submitFeedback(type: FeedbackType) {
      FeedbackTextParameters(feedbackType = type, analyticsNavigationBreadCrumb = analyticsNavigationBreadCrumb)
         .let(sendFeedbackUseCase::map)
         .subscribeCompletable()
         .addTo(disposables)
   }

}
