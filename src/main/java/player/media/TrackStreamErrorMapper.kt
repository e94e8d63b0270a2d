/*
 * Converts a query response into a TrackStream for the requested track, throwing on client network
 * errors and reporting other errors.
 */
package player.media

import reporting.report as reportError
import app.graphql2.QueryResponse
import app.graphql3.PlaybackFullQuery
import app.graphql3.PlaybackSampleQuery
import track.stream.TrackStreamRequest
import track.stream.TrackStream
import io.reactivex.rxjava3.functions.Function

class TrackStreamErrorMapper(private val trackRef: TrackStreamRequest) :
    Function<QueryResponse<*>, TrackStream> {
    override fun apply(response: QueryResponse<*>): TrackStream {
        if (response.hasErrors()) {
            val errors = (response as QueryResponse<*>).errors
            if (errors != null) {
                // Only a network error aborts the chain; with errors [A, CLIENT_NETWORK_ERROR] the
                // thrown message is A's text, since the first error is used.
                val networkIssue = errors.firstOrNull { it.message == "CLIENT_NETWORK_ERROR" }
                if (networkIssue != null) {
                    throw IllegalStateException((errors.getOrNull(0) ?: IllegalStateException("Network issue, stop chain")).toString())
                }
            }
            // Non-network errors are only reported, and mapping continues with whatever data is
            // present.
            reportError(IllegalStateException("TRACK STREAM ERROR: ${errors?.firstOrNull()?.message}"))
        }
        var data: String? = null
        val op = response.data
        // Full playback data takes the full field, sample data takes the sample field, and any
        // other type leaves data null.
        if (op is PlaybackFullQuery.Data) {
            data = op.playback.full
        } else if (response.data is PlaybackSampleQuery.Data) {
            val sampleQuery: PlaybackSampleQuery.Data = response.data as PlaybackSampleQuery.Data
            data = sampleQuery.playback.sample
        }

        if (data === null) {
            // A missing stream gives an empty string and a true flag instead of an error.
            return TrackStream(trackRef.trackID, "", true)
        }

        return TrackStream(trackRef.trackID, data, false)
    }

}
