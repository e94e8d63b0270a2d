/*
 * GraphQL error keeping the HTTP status code, headers and an optional response body.
 */
package graphqlerror

import com.apollographql.apollo3.api.http.HttpHeader
import okio.BufferedSource as ResponseSource

class HttpException(
    val statusCode: Int,
    val headers: List<HttpHeader>,
    val body: ResponseSource?,
    message: String
) : GraphQLException(message)
