/*
 * Checks which ErrorCode the classifier gives. A QueryErrorThrowable keeps its own code, an
 * UnknownHostException means no connectivity, a SocketTimeoutException is a general network error,
 * and anything else is UNKNOWN_ERROR.
 */
package app.error

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** A failed page load picks its error state from the code that the classifier gives. */
class ErrorClassifierTest {

    @Test
    fun contentThatTheBackEndDoesNotHaveKeepsItsCode() {
        assertEquals(ErrorCode.CONTENT_NOT_FOUND_ERROR,
            ErrorClassifier.classify(QueryErrorThrowable(ErrorCode.CONTENT_NOT_FOUND_ERROR, null)))
    }

    @Test
    fun networkAndOtherFailuresAreToldApart() {
        assertEquals(ErrorCode.NETWORK_NO_CONNECTIVITY, ErrorClassifier.classify(UnknownHostException("api")))
        // A timeout counts as a network error but not as a lack of connectivity.
        assertEquals(ErrorCode.NETWORK_UNKNOWN_ERROR, ErrorClassifier.classify(SocketTimeoutException()))
        assertEquals(ErrorCode.UNKNOWN_ERROR, ErrorClassifier.classify(IllegalStateException()))
    }
}
