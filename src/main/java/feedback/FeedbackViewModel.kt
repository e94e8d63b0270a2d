/*
 * Backs a feedback screen by holding the text input, an email validity flag and a submitting flag
 * as LiveData. It checks the input as an optional email and shows a failure dialog whose buttons
 * set the submitting flag. Rx subscriptions are collected in disposables and cleared when the
 * ViewModel is cleared.
 */
package feedback

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.e247.telmore.R
import app.device.UrlLauncher
import app.rx.ZenvaLixConfig
import dialog.event.DialogEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.feedback_api.domain.FeedbackType
import app.ui.AudioFocusProvider
import navigation.DialogNavigator
import navigation.popcount.PopCountConsumer
import app.feedback.FeedbackUseCase

class FeedbackViewModel(
    val feedbackType: FeedbackType,
    val reportContext: String,
    val configSource: ZenvaLixConfig,
    val feedbackUseCase: FeedbackUseCase,
    val audioFocus: AudioFocusProvider,
    private val dialogNavigator: DialogNavigator,
    val popCount: PopCountConsumer,
    val urlLauncher: UrlLauncher,
    val context: Context
) : ViewModel() {

    /**
     * Set when the failure dialog is first shown and never reset here, so the dialog appears at
     * most once per ViewModel.
     */
    var failureShown: Boolean = false
    val disposables = CompositeDisposable()
    /**
     * Starts empty, so validateEmail returns true before anything is typed.
     */
    val textInput = MutableLiveData<String>().apply {
        value = ""
    }
    val emailValid = MutableLiveData<Boolean>()
    val submitting = MutableLiveData<Boolean>()

    fun showFailureDialog() {
        if (!failureShown) {
            failureShown = true
            // The Try again action sets submitting to true and Cancel sets it to false, so
            // observers of submitting decide what happens next.
            dialogNavigator.show(
                DialogEvent(
                    context.getString(R.string.FeedbackFailedTitle),
                    context.getString(R.string.FeedbackFailedSubtitle),
                    context.getString(R.string.TryAgain),
                    context.getString(R.string.Cancel),
                    { submitting.value = true },
                    { submitting.value = false }
                )
            )
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    fun validateEmail(): Boolean? {
        if (TextUtils.isEmpty(textInput.value)) {
            emailValid.value = true
            return emailValid.value
        } else {
            emailValid.value = (!TextUtils.isEmpty(textInput.value) && Patterns.EMAIL_ADDRESS.matcher(textInput.value!!).matches())
        }
        return emailValid.value
    }
}
