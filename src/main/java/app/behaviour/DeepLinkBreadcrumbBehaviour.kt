/*
 * Turns navigation breadcrumbs from two streams into a deep link to the download settings screen.
 * The restore stream is subscribed in onCreate and kept until onDestroy. Its crumbs go straight to
 * openDownloadDeepLink while resumed and otherwise wait in pendingCrumb. The breadcrumb stream is
 * subscribed on every onResume and cleared on onPause, so it only delivers while the activity is
 * in the foreground. openDownloadDeepLink serializes the crumb to JSON, encodes it and appends it
 * to a link string resource before passing it to the deep-link handler.
 */
package app.behaviour


import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.contentpreview.CategoryConfig
import app.deeplink2.DeeplinkItem
import app.deeplink3.DeepLinkHandler
import app.talverel.BreadCrumbSupplier
import app.resources.StringResolver
import app.rx.subscribeObservableOnMainThread
import j9.MiscUtils
import analytics.breadcrumb.BreadcrumbSource
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_ui.download.SettingsDownloadFragment

class DeepLinkBreadcrumbBehaviour constructor(
    private val analytics: CategoryConfig,
    private val router: DeepLinkHandler,
    private val resources: StringResolver,
    private val activity: BaseActivity,
    private val breadcrumbBuilder: BreadcrumbSource,
    private val restoreBuilder: BreadCrumbSupplier) : ActivityPlugin {

    /**
     * Holds the per-resume subscriptions. It is disposed in onDestroy, and after that RxJava
     * disposes any disposable added to it at once.
     */
    private val resumeDisposables = CompositeDisposable()
    private val startDisposables = CompositeDisposable()

    /**
     * A single slot: if two crumbs arrive while paused, the second overwrites the first, and only
     * the second reaches the next resume.
     */
    private var pendingCrumb: AnalyticsNavigationBreadCrumb? = null
    /**
     * True from onResume until onPause. The onCreate subscription reads it to choose between
     * opening a crumb now and deferring it.
     */
    private var resumed: Boolean = false
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onDestroy() {
        resumeDisposables.dispose()
        startDisposables.clear()
    }

    override fun onStop() {
    }

    override fun onStart() {
    }

    override fun onPause() {
        resumed = false
        resumeDisposables.clear()
    }

    override fun onResume() {
        resumed = true
        // The slot is emptied before the listener is registered, so a deferred crumb is handed
        // over once. The crumb goes to a listener on the root view's tree observer instead of
        // being opened directly.
        pendingCrumb?.let { crumb ->
            pendingCrumb = null
            // The non-null assertion throws if the content view cannot be found.
            val viewTreeObserver = activity.findViewById<View>(android.R.id.content)!!.rootView.viewTreeObserver
            val listener = GlobalLayoutListener(this, crumb, viewTreeObserver, 0)
            layoutListener = listener
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        // Resubscribed on each resume because onPause cleared the previous subscription.
        val disposable = subscribeObservableOnMainThread(
            this.breadcrumbBuilder.build(),
            this::openDownloadDeepLink)
        MiscUtils.addDisposable(disposable, this.resumeDisposables)
    }

    fun openDownloadDeepLink(crumb: AnalyticsNavigationBreadCrumb) {
        val host = this.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // Nothing to open when the download settings screen is already on top
        val isInDownloads = host?.childFragmentManager?.fragments?.get(0) is SettingsDownloadFragment
        // A null nav host counts as not being in downloads, so the link is still sent.
        if (!isInDownloads) {
            val encoded = MiscUtils.encodeUrlBase64(
                string = Json.encodeToString(crumb))

            // The link is the resolved resource value, then a slash, then the encoded JSON of the
            // crumb.
            val link = buildString {
                append(this@DeepLinkBreadcrumbBehaviour.resources.resolve(R.string.my_music_settings_download_deep_link))
                append("/")
                append(encoded)
            }
            this@DeepLinkBreadcrumbBehaviour.router.handle(
                link = DeeplinkItem(link, null)
            )
        }
    }

    override fun onFinish() {
    }

    override fun attachBaseContext(newBase: Context?): Context? {
        super.attachBaseContext(newBase)
        return null
    }

    override fun onRestoreInstanceState(save: Bundle?) {
        return super.onRestoreInstanceState(save)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>?, results: IntArray?) {
        return super.onRequestPermissionsResult(requestCode, permissions, results)
    }

    override fun onUserInteraction() {
    }

    override fun onNewIntent(intent: Intent?) {
    }

    override fun onGenericMotionEvent() {
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreate(save: Bundle?) {
        // Crumbs arriving while paused are kept until the next resume
        val disposable = subscribeObservableOnMainThread(this.restoreBuilder.build()) {
            if (this@DeepLinkBreadcrumbBehaviour.resumed)
                this@DeepLinkBreadcrumbBehaviour.openDownloadDeepLink(it)
            else
                this.pendingCrumb = it
        }
        // Kept in startDisposables, so it keeps running through pause and is cleared only in
        // onDestroy.
        MiscUtils.addDisposable(disposable, this.startDisposables)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        return super.onConfigurationChanged(newConfig)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }
}
