package app.playlist.data2

import app.graphql.GraphQlResponse
import app.graphql.operations.DeleteMyPlaylistMutation
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function

object DeletePlaylistMapper : Function<GraphQlResponse, Any> {

    /**
     * Returns the status field unchanged. Only a missing payload throws, so any status value
     * passes through to the caller.
     */
    override fun apply(it: GraphQlResponse): Any =
        it.run {
            checkErrors()
            (
                (data as DeleteMyPlaylistMutation.Data?)?.myMusic
                    ?.deleteMyPlaylist
                    ?: throw IllegalStateException(
                        "Delete playlist status is null",
                    )
                ).status
        }
}
