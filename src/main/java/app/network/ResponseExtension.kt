package app.network

import app.graphql2.ExecutionContext
import app.http.Header

/**
 * The HTTP status and headers of a GraphQL answer, kept in its executionContext
 * (`executionContext[ResponseExtension]`).
 */
class ResponseExtension(val statusCode: Int, val headers: List<Header>) : ExecutionContext.ContextElement {
  override val key: ExecutionContext.ContextKey<*> get() = Key

  override fun <R> fold(initial: R, operation: (R, ExecutionContext.ContextElement) -> R): R = operation(initial, this)

  override fun plus(context: ExecutionContext): ExecutionContext =
    context.fold(this as ExecutionContext, app.graphql2.AccumulateElement)

  companion object Key : ExecutionContext.ContextKey<ResponseExtension>
}
