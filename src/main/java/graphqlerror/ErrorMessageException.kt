/*
 * GraphQL error that carries only a message, with no cause.
 */
package graphqlerror

class ErrorMessageException(
    message: String
) : GraphQLException(message)
