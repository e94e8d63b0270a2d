/*
 * Base runtime exception for GraphQL errors; message and cause both default to null.
 */
package graphqlerror

open class GraphQLException(
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(message, cause)
