/*
 * Loads the track radio page for a seed track: it sends a RenbeToPageQuery through the HttpClient,
 * maps the response with RenbeToPageMapper, and on any failure resumes with RadioErrorMapper so
 * errors reach the caller as QueryErrorThrowable. The chain is built from RxJava's operator
 * classes directly, so loadTrack returns the concrete SingleResumeNext.
 */
package trackpreview

import app.config.AppConfigSource

import app.graphql2.Optional2

import app.network.ContentSourceCallable
import app.network.HttpClient

import app.network.operation.OperationFactory

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

import app.content.loader2.TrackLoader

import trackrequests.RenbeToPage

import music.content_api.contentItem.ContentLink

import app.graphql3.RenbeToPageQuery

internal class RenbeToPageRepository(
    private val api: HttpClient,
    private val config: AppConfigSource
) : TrackLoader {
    override fun loadTrack(track: ContentLink.Track): SingleResumeNext<RenbeToPage> {
        // Becomes the query's present first argument; the configured size is the second and the
        // seed track id the third.
        val limit: Int? = 50
        return SingleResumeNext(
            SingleMap(
                OperationFactory.toSingle(
                    ContentSourceCallable(
                        api,
                        RenbeToPageQuery(
                            if (limit == null) Optional2.Absent else Optional2.Present(limit),
                            Optional2.Present(config.size()),
                            track.id
                        )
                    )
                ),
                RenbeToPageMapper(track)
            ),
            RadioErrorMapper
        )
    }
}
