/*
 * GraphQL error that carries only a message, with no cause.
 */
package graphqlerror

class ValidationException(message: String) : GraphQLException(message)
