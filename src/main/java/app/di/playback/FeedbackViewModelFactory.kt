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
import platform.AudioFocusProvider
import navigation.DialogNavigator
import resources.StringResolver

internal object FeedbackViewModelFactory : Function2<xm0.d_2, um0.a_2, FeedbackTextViewModel> {

    override fun invoke(s: xm0.d_2, p: um0.a_2): FeedbackTextViewModel {
        // Parameter order is fixed, with FeedbackType at index 0 and a crumb at index 1. Callers
        // must pass both, in that order.
        val feedbackType: FeedbackType = p.a(0, FeedbackType::class)
        // The second parameter is read but not used; the crumb passed on comes from the scope.
        val passedCrumb: AnalyticsNavigationBreadCrumb = p.a(1, AnalyticsNavigationBreadCrumb::class)
        // No PageViewTracker is requested here, so no crumb supplier is built. Every argument
        // except feedbackType comes from s.a keyed by class alone.
        return FeedbackTextViewModel(
            feedbackType = feedbackType,
            configSource = s.a(null, ZenvaLixConfig::class, null),
            argsSource = s.a(null, FeedbackArgsSource::class, null),
            feedbackUseCase = s.a(null, FeedbackUseCase::class, null),
            audioFocus = s.a(null, AudioFocusProvider::class, null),
            popCount = s.a(null, PopCountConsumer::class, null),
            dialogNavigator = s.a(null, DialogNavigator::class, null),
            appConfigSource = s.a(null, AppConfigSource::class, null),
            stringResolver = s.a(null, StringResolver::class, null),
            analyticsNavigationBreadCrumb = s.a(null, AnalyticsNavigationBreadCrumb::class, null),
            trackingErrorSink = s.a(null, TrackingErrorSink::class, null)
        )
    }
}
