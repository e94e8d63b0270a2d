/*
 * Contract for observing a query as a stream of responses, plus a close call.
 */
package app.query

import app.flow.e_2
import app.graphql2.QueryResponse
import app.graphql2.z_2

interface QueryObserver {
    fun <D : z_2.a_2> observeQuery(query: o8.e_2<D>): e_2<QueryResponse<D>>
    fun close()
}
