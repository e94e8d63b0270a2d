/*
 * Turns content links from a supplier stream into navigation, and holds back any link that arrives
 * while the activity is not resumed. onCreate subscribes on the main thread: when resumed it
 * navigates at once, otherwise it stores the link. onResume takes a stored link and schedules it
 * through a one-shot global layout listener on the root view, so navigation runs after the next
 * layout pass. navigateToLink opens the parent link's page through the page listener, or handles a
 * few root types directly. onDestroy disposes the subscription.
 */
package app.maxi.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.contentnavigation.NavigateToContentPageListener
import app.talverel.CurrentTrackSupplier
import app.offlinedownload.MyMusicCategory
import app.playlist.navigation.MyPlaylistNavigationFactory
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeCompletable as subscribeWithHandlers
import com.e247.telmore.R
import logging.ErrorLogger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_ui.navigation.NavigateToContentPageRequest
import app.analytics.ExternalSource

class ContentNavigator(
    activity: BaseActivity,
    private val useCaseBuilder: CurrentTrackSupplier,
    private val navigationRequester: NavigateToContentPageListener,
    private val tracksNavigator: MyPlaylistNavigationFactory
) : ActivityPlugin {

    private val activity = activity as Activity
    private val disposables = CompositeDisposable()
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Keeps only the newest link received while paused; a later emission overwrites an earlier one
     * that was never handled.
     */
    private var pendingLink: ContentLink? = null
    private var isResumed = false

    override fun onDestroy() {
        disposables.dispose()
    }

    override fun onPause() {
        isResumed = false
    }

    override fun onResume() {
        isResumed = true
        pendingLink?.let { pendingLink ->
            this.pendingLink = null
            activity.findViewById<View>(android.R.id.content)!!.rootView.viewTreeObserver.apply {
                layoutListener =
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself on its first call, so the captured link
                            // is navigated at most once, after the first layout pass that follows
                            // resume.
                            activity.findViewById<View>(android.R.id.content)!!.rootView.viewTreeObserver
                                .removeOnGlobalLayoutListener(this)
                            navigateToLink(pendingLink)
                        }
                    }
                this.addOnGlobalLayoutListener(layoutListener)
            }
        }
    }

    @Suppress("NON_EXHAUSTIVE_WHEN")
    private fun navigateToLink(link: ContentLink) {
        val parentLink = link.parentLink
        // The same player breadcrumb labels both branches below, so analytics attribute every
        // navigation here to the player.
        val breadcrumb = AnalyticsNavigationBreadCrumb(
            activity.getString(R.string.analytics_TalveRel),
            ExternalSource.MAXI_PLAYER,
            null,
            null,
            null,
            rootParentName = RootParentType.MAXI_PLAYER
        )
        // A parent link always wins. Only links without one reach the root-type switch, where
        // LIBRARY_TRACKS opens the tracks category and any other type is logged as an error with
        // no navigation.
        when {
            parentLink != null -> navigationRequester.accept(
                NavigateToContentPageRequest(
                    contentLink = parentLink,
                    analyticsNavigationBreadCrumb = breadcrumb
                )
            )
            else -> when (link.rootParentType) {
                RootParentType.LIBRARY_TRACKS -> tracksNavigator.createNavigation(MyMusicCategory.Tracks, breadcrumb).subscribeWithHandlers()
                else -> ErrorLogger.logError(IllegalStateException("Type not handled for navigation yet: ${link.rootParentType}"), null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        disposables.add(
            useCaseBuilder.build().subscribeObservableOnMainThread {
                if (isResumed) {
                    navigateToLink(it)
                } else {
                    pendingLink = it
                }
            }
        )
    }
}
