/*
 * Holds the feedback draft and sends it. submit passes the feedback type and text to the feedback
 * use case. A true result shows a sent snackbar, emits 2 to resultRelay and navigates up, while a
 * false result or an error opens a dialog. Subscriptions are collected in a CompositeDisposable
 * that is disposed in onCleared. Page views go through the delegated PageViewTracker, and
 * requestPage runs on construction.
 */
package feedback.text

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dialog.event.DialogEvent
import navigation.DialogNavigator
import dialog.event.DialogEventType as SnackbarMessage
import app.events.PageViewTracker
import app.events.ViewPageData
import feedback2.FeedbackArgsSource
import app.feedback.FeedbackUseCase
import app.feedback.FeedbackUseCaseParameters
import navigation.popcount.PopCountConsumer
import app.rx.ZenvaLixConfig
import app.config.AppConfigSource
import app.resources.StringResolver
import app.tracking.TrackingErrorSink as Tracking
import app.events.PageViewTrackerImpl
import app.ui.AudioFocusProvider
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.feedback_api.domain.FeedbackType

class FeedbackTextViewModel(
    val feedbackType: FeedbackType,
    val flowController: ZenvaLixConfig,
    val feedbackRepository: FeedbackUseCase,
    val snackbarPresenter: AudioFocusProvider,
    val dialogPresenter: DialogNavigator,
    val resultRelay: PopCountConsumer,
    val stringProvider: StringResolver,
    val logger: FeedbackArgsSource,
    val config: AppConfigSource,
    val analyticsTracker: Tracking,
    private val breadCrumb: AnalyticsNavigationBreadCrumb
) : ViewModel(), PageViewTracker by PageViewTrackerImpl(breadCrumb, analyticsTracker) {
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Stays null until the screen writes restored or typed text into it.
     */
    val feedbackText = MutableLiveData<String>()
    /**
     * Set while the failure dialog is showing, so repeated failures open only one dialog. The
     * first callback given to DialogEvent clears it, while the second emits 2 and navigates up.
     */
    private var resultRelayFlag: Boolean = false
    /**
     * Drops further submits while a request is in flight, and doFinally resets it after either
     * success or error.
     */
    private var isSending: Boolean = false

    init {
        requestPage()
    }

    fun submit() {
        config.ensureLoaded()
        val text = feedbackText.value
        // Null text is ignored, and the isSending check drops taps while a request is pending.
        if (text != null && !isSending) {
            isSending = true
            val parameters = FeedbackUseCaseParameters(feedbackType, text, "")
            feedbackRepository.send(parameters)
                .doFinally { isSending = false }
                .subscribeBy(
                    onSuccess = { sent ->
                        if (sent) {
                            snackbarPresenter.show(SnackbarMessage.FeedbackSent)
                            resultRelay.accept(2)
                            flowController.navigateUp()
                        } else {
                            showSubmitFailure()
                        }
                    },
                    onError = {
                        showSubmitFailure()
                    }
                )
                .addTo(disposables)
        }
    }

    private fun showSubmitFailure() {
        if (!resultRelayFlag) {
            resultRelayFlag = true

            val title = stringProvider.resolve(R.string.FeedbackFailedTitle)
            val subtitle = stringProvider.resolve(R.string.FeedbackFailedSubtitle)
            val positiveButton = stringProvider.resolve(R.string.TryAgain)
            val negativeButton = stringProvider.resolve(R.string.Cancel)

            val eventObject = DialogEvent(
                title,
                subtitle,
                positiveButton,
                negativeButton,
                { resultRelayFlag = false },
                {
                    resultRelay.accept(2)
                    flowController.navigateUp()
                }
            )
            dialogPresenter.show(eventObject)
        }
    }

    /**
     * Supplies the injected breadcrumb through the delegated tracker interface.
     */
    override fun getAnalyticsNavigationBreadCrumb() = breadCrumb

    override fun onCleared() {
        // Ends any pending send subscription, so its callbacks do not run after the view model is
        // cleared.
        disposables.dispose()
    }
}
