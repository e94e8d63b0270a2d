/*
 * Reports whether the user has the combined playlist after checking GraphQL errors. The result is
 * true only when me, playlists and combinedPlaylist are all non-null, and false when any of them
 * is missing.
 */
package app.playlist.data2

import app.graphql.GraphQlResponse
import app.graphql3.IsCombinedPlaylistQuery as PlaylistStatusQuery
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function

object ResponseSuccessMapper : Function<GraphQlResponse, Boolean> {
    override fun apply(response: GraphQlResponse): Boolean =
        response
            .run {
                checkErrors()
                (data as PlaylistStatusQuery.Data?)?.me
                    ?.playlists
                    ?.combinedPlaylist
            } != null
}
