/*
 * Message embeds the operation name; extensions may be null.
 */
package graphqlerror

class OperationException(operationName: String, val extensions: Map<*, *>?) : GraphQLException("Operation error $operationName")
