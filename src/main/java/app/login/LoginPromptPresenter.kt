/*
 * Shows a must-login prompt each time observeShowLoginPromptUseCase emits while the activity is
 * resumed. onResume subscribes on the main thread and onPause clears the disposables, so this
 * presenter handles no emissions between pause and resume. Each resume makes a fresh subscription.
 * Every emission builds a three-item dialog: one item triggers sendShowLoginUseCase, one opens the
 * resolved access link, and the last is a plain Cancel item.
 */
package app.login

import android.os.Bundle
import app.activity.lifecycle.ActivityPlugin
import app.device.UrlLauncher
import navigation.DialogNavigator
import app.rx.subscribeObservableOnMainThread
import app.strings.StringResolver
import app.sync3.Refresher
import app.sync3.UnitSource
import app.disposable.addTo as addToDisposable
import com.e247.telmore.R
import dialog.event.DialogEvent
import dialog.event.DialogEventItem
import io.reactivex.rxjava3.disposables.CompositeDisposable

class LoginPromptPresenter(
    private val observeShowLoginPromptUseCase: UnitSource,
    private val displayDialogUseCase: DialogNavigator,
    private val stringFactory: StringResolver,
    private val sendShowLoginUseCase: Refresher,
    private val openExternalLinkUseCase: UrlLauncher,
) : ActivityPlugin {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onStart() {}

    /**
     * This pairs with the clear in onPause. Without that clear, each resume would add another
     * subscription, and one emission would then show duplicate prompts.
     */
    override fun onResume() {
        subscribeObservableOnMainThread(
            observeShowLoginPromptUseCase.build(),
        ) { showLoginPrompt() }.addToDisposable(disposables)
    }

    override fun onPause() {
        disposables.clear()
    }

    override fun onStop() {}

    override fun onDestroy() {}

    private fun showLoginPrompt() {
        // All strings are resolved again on every emission, when the dialog is built.
        val dialogItems = listOf(
            DialogEventItem(title = stringFactory.resolve(R.string.MustLoginPromtPositiveButtonText)) {
                sendShowLoginUseCase.run()
            },
            DialogEventItem(title = stringFactory.resolve(R.string.MustLoginPromtSecondaryButtonText)) {
                // The link string is resolved only when this item's block runs, not when the
                // dialog is built.
                openExternalLinkUseCase.accept(stringFactory.resolve(R.string.GetAccessLink))
            },
            DialogEventItem(title = stringFactory.resolve(R.string.Cancel)),
        )

        val dialogEvent = DialogEvent(
            title = stringFactory.resolve(R.string.MustLoginPromtTitle),
            subtitle = stringFactory.resolve(R.string.MustLoginPromtText),
            items = dialogItems,
            observeSelfDismissEvent = null
        )

        displayDialogUseCase.accept(dialogEvent)
    }
}
