/*
 * Builds a FeedbackViewModel from two caller-supplied values, a FeedbackType and a report context
 * string, plus seven dependencies fetched through s.a by class. Callers therefore provide
 * parameters with the FeedbackType at index 0 and the String at index 1, since those are the
 * positions and classes requested from p.
 */
package app.di.playback

import android.content.Context
import app.feedback.FeedbackUseCase
import app.rx.ZenvaLixConfig
import feedback.FeedbackViewModel
import app.device.UrlLauncher
import music.feedback_api.domain.FeedbackType
import navigation.popcount.PopCountConsumer
import app.ui.AudioFocusProvider
import navigation.DialogNavigator

internal object FeedbackDetailViewModelFactory : Function2<xm0.d_2, um0.a_2, FeedbackViewModel> {

    override fun invoke(s: xm0.d_2, p: um0.a_2): FeedbackViewModel {
        val feedbackType: FeedbackType = p.a(0, FeedbackType::class)
        val reportContext: String = p.a(1, String::class)
        // No breadcrumb or PageViewTracker is involved here, unlike the crumb-based factories in
        // this package.
        return FeedbackViewModel(
            feedbackType = feedbackType,
            reportContext = reportContext,
            configSource = s.a(null, ZenvaLixConfig::class, null),
            feedbackUseCase = s.a(null, FeedbackUseCase::class, null),
            audioFocus = s.a(null, AudioFocusProvider::class, null),
            popCount = s.a(null, PopCountConsumer::class, null),
            dialogNavigator = s.a(null, DialogNavigator::class, null),
            urlLauncher = s.a(null, UrlLauncher::class, null),
            context = s.a(null, Context::class, null)
        )
    }
}
