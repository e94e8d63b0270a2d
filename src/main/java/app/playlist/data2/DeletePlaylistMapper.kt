/*
 * Reduces a delete-playlist response to the mutation's ok flag after checking GraphQL errors. A
 * missing delete payload throws instead of yielding false, so false means the server answered but
 * did not delete.
 */
package app.playlist.data2

import app.graphql.GraphQlResponse
import app.graphql3.DeletePlaylistMutation as DeleteMyPlaylistMutation
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function

object DeletePlaylistMapper : Function<GraphQlResponse, Boolean> {

    override fun apply(it: GraphQlResponse): Boolean =
        it.run {
            checkErrors()
            (
                (data as DeleteMyPlaylistMutation.Data?)?.playlists
                    ?.delete
                    ?: throw IllegalStateException(
                        "Delete playlist status is null",
                    )
                ).ok
        }
}
