/*
 * The interface's default methods hold the page-view flow that implementers only supply state for.
 * requestPage stores the requested page data and, if loading is false, sets it to true and at once
 * reports a result with no error. trackPageViewResult builds a TrackPageViewRequest and hands it
 * to the tracking sink: a success request carries the stored link and playlist type, and an error
 * request carries the error instead.
 */
package app.events

import app.tracking.TrackingErrorSink
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import playlist.PlaylistType

/**
 * Defines callback for page view tracking
 */
interface PageViewTracker {
    fun trackPageViewSuccess()
    fun trackPageViewError(e: Throwable)
    fun getPageData(): ViewPageData?
    fun setPageData(pageData: ViewPageData?)
    fun getTracker(): TrackingErrorSink
    fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb
    fun setLoading(loading: Boolean)
    fun isLoading(): Boolean
    /**
     * Forwards both arguments unchanged to requestPage.
     */
    fun viewPage(
            contentLink: ContentLink? = null,
            playlistType: PlaylistType? = null
    ) = requestPage(contentLink, playlistType)

    fun requestPage(
            contentLink: ContentLink? = null,
            playlistType: PlaylistType? = null
    ) {
        // Page data is replaced on every call, even while loading, so a later success report reads
        // the newest link and playlist type.
        setPageData(ViewPageData(contentLink, playlistType))
        // While loading is true, further calls only update the page data and send nothing.
        if (!isLoading()) {
            setLoading(true)
            trackPageViewResult()
        }
    }

    /** Tracks a view of a page that names no content link or playlist type. */
    fun trackPageView() = requestPage()

    /**
     * A null error while loading sends a success request, and a non-null error while not loading
     * sends an error request. Any other pair is ignored: for example, an error while loading sends
     * nothing.
     */
    fun trackPageViewResult(e: Throwable? = null) =
            when {
                e == null && isLoading() ->
                    getTracker().accept(
                            TrackPageViewRequest(
                                    analyticsNavigationBreadCrumb = getAnalyticsNavigationBreadCrumb(),
                                    contentLink = getPageData()?.contentLink,
                                    playlistType = getPageData()?.playlistType
                            )
                    )
                !isLoading() && e != null -> {
                    // The error is logged before the error request is sent.
                    logging.ErrorLogger.log(e)
                    getTracker().accept(
                            TrackPageViewRequest(
                                    analyticsNavigationBreadCrumb = getAnalyticsNavigationBreadCrumb(),
                                    error = e
                            )
                    )
                }

                else -> {}
            }

}

/** The tracker's breadcrumb, read as a property as most of its users read it. */
val PageViewTracker.analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb
    get() = getAnalyticsNavigationBreadCrumb()
