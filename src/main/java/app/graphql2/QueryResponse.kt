package app.graphql2

import java.util.UUID

/**
 * The answer to an [operation]: its [data] (also `c`), its [errors] (also `d`) and the
 * [executionContext] that the network client adds (for example the HTTP status and headers).
 */
class QueryResponse<D>(
  val operation: Operation<*>,
  val requestUuid: UUID,
  val data: D?,
  val errors: List<ResponseError>?,
  val extensions: Map<String, Any?> = emptyMap(),
  val executionContext: ExecutionContext = EmptyContext,
) {
  val c: D? get() = data
  val d: List<ResponseError>? get() = errors

  fun hasErrors(): Boolean = !errors.isNullOrEmpty()
  fun a(): Boolean = hasErrors()
}
