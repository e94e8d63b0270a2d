package graphqlerror

/**
 * Allow transferring non-Exception exceptions
 */
class WrappedException(
    message: String?,
    val payload: Any?
) : GraphQLException(message, payload as? Throwable)
