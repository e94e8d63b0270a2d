/*
 * Tags each outgoing GraphQL operation with X-Operation-Type and X-Operation-Name headers, then
 * passes a rebuilt request down the chain. Both values come from the first two space-separated
 * words of the operation document. Existing headers are copied into a new list, and every other
 * request field is carried over as passed in.
 */
package app.graphql

import app.graphql2.OperationRequest
import app.graphql2.QueryResponse
import app.http.Header
import app.interceptor.Chain
import app.interceptor.Interceptor
import kotlinx.coroutines.flow.Flow

/**
 * Adds additional headers
 */
class OperationHeadersInterceptor : Interceptor {

    override fun intercept(request: OperationRequest, chain: Chain): Flow<QueryResponse<*>> {
        val operation = request.operation
        // For "query GetTrack($id: ID!) {...}" the parts start "query", "GetTrack($id:", giving
        // type "query" and name "GetTrack"; a document with no space makes opParts[1] throw
        // IndexOutOfBoundsException.
        val opParts = operation.document().split(" ")
        val type = opParts.firstOrNull()
        val name = opParts[1].split('(').firstOrNull()

        // A null header list starts empty, so the two added headers are then the only ones.
        val headers = request.headers?.toMutableList() ?: mutableListOf()
        if (type != null) {
            headers.add(Header("X-Operation-Type", type))
        }

        if (name != null) {
            headers.add(Header("X-Operation-Name", name))
        }

        val req = OperationRequest(
            operation,
            request.requestUuid,
            request.executionContext,
            request.priority,
            headers,
            request.enableAutoPersist,
            request.useGet,
            request.sendDocument,
            request.cacheable
        )

        return chain.proceed(req)
    }
}
