/*
 * Turns VIEW intents into in-app deep links for the hosting activity. The launch intent is handled
 * in onCreate, and later ones arrive through onNewIntent or the intent stream built from
 * appDeeplinkRequest. isShowing, set by onResume and cleared by onPause, decides whether a stream
 * intent is handled at once or parked in intent until the next resume. Handling is deferred: it
 * hands the URI and this delegate to a DeepLinkLayoutListener registered on the root view's tree
 * observer.
 */
package app.main.shell

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import app.deeplink.UriDeeplinkHandler
import app.intent.IntentProvider
import logging.ErrorLogger
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.rx.subscribeObservableOnMainThread
import strings.StringResolver
import app.develop.UriHandler
import app.disposable.addTo
import viewtree.DeepLinkLayoutListener
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DeepLinkDelegate(
    val activity: BaseActivity,
    val appDeeplinkRouter: UriDeeplinkHandler,
    val appDeeplinkRequest: IntentProvider,
    val stringProvider: StringResolver,
    val uriHandler: UriHandler,
) : ActivityPlugin {

    var isShowing = false
    val disposableContainer = CompositeDisposable()
    lateinit var globalLayoutListener: DeepLinkLayoutListener
    /**
     * Holds at most one parked intent, so a newer stream intent received while paused overwrites
     * an older one.
     */
    var intent: Intent? = null
    override fun onRestart() {
        // Nothing to do.
    }
    override fun onUserLeaveHint() {
        // Nothing to do.
    }
    override fun onContentChanged() {
        // Nothing to do.
    }
    override fun onBackPressed(): Boolean = false

    /**
     * No-op callback objects for Rx-style subscriptions that need a completion or error handler.
     */
    object DeepLinkNoOpAction : () -> Unit {
        override fun invoke() {}
    }

    override fun onDestroy() {
        disposableContainer.dispose()
    }

    override fun onResume() {
        isShowing = true
        if (intent != null) {
            // Replays the intent parked while the activity was not resumed.
            handleDeepLink(intent)
        }
        // Cleared after the replay so the same link is not handled again on a later resume.
        intent = null
    }

    object DeepLinkIgnoreError : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {}
    }

    object DeepLinkNoOpCompletion : () -> Unit {
        override fun invoke() {}
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = false

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?) = false

    override fun onStart() {
        // Nothing to do.
    }

    override fun onStop() {
        // Nothing to do.
    }

    override fun onNewIntent(intent: Intent?) {
        handleDeepLink(intent)
    }

    override fun onPause() {
        isShowing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The launch intent is handled right away. The stream below only covers intents that
        // arrive later.
        handleDeepLink(activity.intent)
        addTo(
            subscribeObservableOnMainThread(appDeeplinkRequest.build()) { intent ->
                if (isShowing) {
                    handleDeepLink(intent)
                } else {
                    this.intent = intent
                }
            },
            disposableContainer
        )
    }

    fun handleDeepLink(intent: Intent?) {
        // Only ACTION_VIEW intents are handled. A null intent or any other action, such as a
        // launcher ACTION_MAIN, is ignored.
        if (intent != null && intent.action == Intent.ACTION_VIEW) {
            val uri = intent.data
            performDeepLinkAction(uri, intent)
        }
    }

    // Hands the deep link to a listener that runs on the root view's next global layout.
    private fun performDeepLinkAction(
        uri: Uri?,
        intent: Intent,
    ) {
        // Each call replaces the field, so it refers only to the most recent listener.
        globalLayoutListener = DeepLinkLayoutListener(uri, 1, this)
        val rootView = activity.findViewById<View>(android.R.id.content)
        // The !! throws NullPointerException if the content view cannot be found.
        val observer = rootView!!.rootView.viewTreeObserver
        observer.addOnGlobalLayoutListener(globalLayoutListener)
    }

    class DeepLinkErrorReporter(private val uri: Uri) : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            // The logged exception holds only the URI path, not the throwable passed in.
            ErrorLogger.logError(IllegalStateException("deeplink could not be handled: " + uri.path))
        }
    }
}
