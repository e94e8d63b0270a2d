/*
 * Turns errors in a GraphQL response into thrown exceptions, so returning normally means the
 * response counts as usable. Only the first error is examined. Host-resolution and read-timeout
 * messages get exceptions of their own, and any other message becomes a GraphQLError carrying the
 * HTTP status.
 */
package app.graphql

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import app.graphql2.QueryResponse
import app.network.ResponseExtension
import graphqlerror.WrappedException

fun QueryResponse<*>.checkErrors() {
    // Only an empty, non-null error list with null data counts as not found; a null list returns
    // normally even with no data.
    if (errors?.isEmpty() == true && data == null) {
        throw QueryErrorThrowable(
            queryError = ErrorCode.CONTENT_NOT_FOUND_ERROR,
            errorText = "content not found"
        )
    }

    errors?.firstOrNull()?.let {
        val errorMessage = it.message

        val isHostNotResolveError = errorMessage.contains("Unable to resolve host")
        if (isHostNotResolveError) throw WrappedException(errorMessage, null)

        val isReadTimedOutError = errorMessage.contains("Read timed out")
        if (isReadTimedOutError) throw IllegalStateException(errorMessage)

        val extension = executionContext[ResponseExtension]
        // Without a ResponseExtension there is no status code, so the message is thrown as
        // IllegalStateException instead.
        val graphqlError: GraphQLError? = extension?.let { ext ->
            GraphQLError(httpResponse = ext.statusCode, error = it)
        }
        if (graphqlError != null) {
            throw graphqlError
        } else {
            throw IllegalStateException(errorMessage)
        }
    }
}

// The mappers call it with the response as its argument too.
@JvmName("checkResponseErrors")
fun checkErrors(response: QueryResponse<*>): Unit = response.checkErrors()
