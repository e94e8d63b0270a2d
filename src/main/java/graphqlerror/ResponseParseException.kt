/*
 * Fixed message, with the underlying parse failure kept as the cause.
 */
package graphqlerror

class ResponseParseException(cause: Throwable?) :
    GraphQLException("Failed to parse GraphQL http network response", cause)
