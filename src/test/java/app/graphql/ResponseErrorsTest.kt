/*
 * Builds QueryResponse values by hand, with no network, and calls checkErrors to see which
 * exception each mix of data and errors raises.
 */
package app.graphql

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import app.graphql2.QueryResponse
import app.graphql2.ResponseError
import app.graphql3.RemoveAlbumFromFavoritesMutation
import graphqlerror.WrappedException
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The rules by which an answer's errors become the app's own errors before its data is used. */
class ResponseErrorsTest {
    /**
     * Wraps a RemoveAlbumFromFavoritesMutation with a fresh random id. Only data and errors vary
     * between the tests.
     */
    private fun answer(data: RemoveAlbumFromFavoritesMutation.Data?, errors: List<ResponseError>?) =
        QueryResponse(RemoveAlbumFromFavoritesMutation("al-1"), UUID.randomUUID(), data, errors)

    @Test
    fun unreachableHostBecomesWrappedException() {
        val error = assertThrows(WrappedException::class.java) {
            answer(null, listOf(ResponseError("Unable to resolve host \"api\""))).checkErrors()
        }
        assertEquals("Unable to resolve host \"api\"", error.message)
    }

    @Test
    fun answerWithoutDataOrErrorsIsContentNotFound() {
        // An empty errors list counts like no errors here, so with data also null the result is
        // CONTENT_NOT_FOUND_ERROR.
        val error = assertThrows(QueryErrorThrowable::class.java) { answer(null, emptyList()).checkErrors() }
        assertEquals(ErrorCode.CONTENT_NOT_FOUND_ERROR, error.queryError)
    }
}
