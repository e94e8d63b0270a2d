package app.playlist.data2

import app.graphql.GraphQlResponse
import app.graphql.operations.PlaylistStatusQuery
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function

object ResponseSuccessMapper : Function<GraphQlResponse, Boolean> {
    /**
     * A missing playlist yields false rather than an exception. Failures raised by checkErrors
     * still propagate.
     */
    override fun apply(response: GraphQlResponse): Boolean =
        response
            .run {
                checkErrors()
                (data as PlaylistStatusQuery.Data?)?.myMusic
                    ?.playlistStatus
                    ?.playlist
            } != null
}
