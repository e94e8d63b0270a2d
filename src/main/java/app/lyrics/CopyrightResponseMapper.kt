/*
 * Turns a track lyrics ID query response into an optional lyrics id, after checkErrors runs on the
 * response.
 */
package app.lyrics

import app.graphql.checkErrors
import app.graphql3.TrackLyricsIDQuery
import io.reactivex.rxjava3.functions.Function
import app.graphql2.QueryResponse
import java.util.Optional

internal object CopyrightResponseMapper : Function<QueryResponse<TrackLyricsIDQuery.Data>, Optional<String>> {
    override fun apply(response: QueryResponse<TrackLyricsIDQuery.Data>): Optional<String> {
        response.checkErrors()

        // Empty when any link in the chain is null.
        return Optional.ofNullable(response.c?.catalog?.track?.lyrics?.id)
    }
}
