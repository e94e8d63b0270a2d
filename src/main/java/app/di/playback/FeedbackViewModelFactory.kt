package app.di.playback

import app.feedback.FeedbackUseCase
import feedback2.FeedbackArgsSource
import app.rx.ZenvaLixConfig
import app.tracking.TrackingErrorSink
import app.config.AppConfigSource
import feedback.text.FeedbackTextViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.feedback_api.domain.FeedbackType
import navigation.popcount.PopCountConsumer
import app.ui.AudioFocusProvider
import navigation.DialogNavigator
import resources.StringResolver

internal object FeedbackViewModelFactory : Function2<xm0.d_2, um0.a_2, FeedbackTextViewModel> {

    override fun invoke(s: xm0.d_2, p: um0.a_2): FeedbackTextViewModel {
        // Parameter order is fixed, with FeedbackType at index 0 and a crumb at index 1. Callers
        // must pass both, in that order.
        val feedbackType: FeedbackType = p.a(0, FeedbackType::class)
        // The second parameter is the crumb passed on to the view model.
        val passedCrumb: AnalyticsNavigationBreadCrumb = p.a(1, AnalyticsNavigationBreadCrumb::class)
        // No PageViewTracker is requested here, so no crumb supplier is built. Every argument
        // except feedbackType and the crumb comes from s.a keyed by class alone.
        return FeedbackTextViewModel(
            feedbackType = feedbackType,
            flowController = s.a(null, ZenvaLixConfig::class, null),
            logger = s.a(null, FeedbackArgsSource::class, null),
            feedbackRepository = s.a(null, FeedbackUseCase::class, null),
            snackbarPresenter = s.a(null, AudioFocusProvider::class, null),
            resultRelay = s.a(null, PopCountConsumer::class, null),
            dialogPresenter = s.a(null, DialogNavigator::class, null),
            config = s.a(null, AppConfigSource::class, null),
            stringProvider = s.a(null, StringResolver::class, null),
            breadCrumb = passedCrumb,
            analyticsTracker = s.a(null, TrackingErrorSink::class, null)
        )
    }
}
