/*
 * Routes a mapped URL string either to destination resolution or to an error report, returning the
 * Completable work for the chosen path.
 */
package app.deeplink

import android.net.Uri
import app.deeplink4.DeepLinkParser
import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import app.events.TrackPageViewRequest
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import j9.MiscUtils
import music.analytics.model.AnalyticsNavigationBreadCrumb

class UrlNavigationMapper(
    val useCase: DeeplinkRouter,
    val uri: Uri,
    val sourceName: String,
) : Function<String, CompletableSource> {
    override fun apply(mappedUrl: String): CompletableSource =
        if (mappedUrl.isNotEmpty()) {
            // Parsing gets both the mapped URL and the raw incoming URI as a string, and the
            // resulting deeplink is resolved by the router.
            val deepLink = DeepLinkParser.parse(mappedUrl, uri.toString())
            useCase.resolveDestination(deepLink)
        } else {
            // Unrecognised URL scheme: report the error
            MiscUtils.toCompletableWithArg(
                useCase.linkRegistry, TrackPageViewRequest(
                    analyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb
                        .Companion
                        .fromDeeplink(sourceName, uri.toString()),
                    error = QueryErrorThrowable(
                        ErrorCode.URL_SCHEME_NOT_RECOGNIZED_ERROR,
                        null
                    )
                )
            )
        }
}
