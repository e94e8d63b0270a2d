package app.graphql

import app.graphql2.ResponseError

/**
 * checkErrors throws this, carrying the HTTP status and the first response error.
 */
data class GraphQLError(
    val httpResponse: Int,
    val error: ResponseError,
) : Throwable() {
    /** The response error under the name that the favourites flow reads. */
    val details: ResponseError get() = error
}
