package app.network

import app.graphql2.Operation
import app.graphql2.QueryResponse
import java.util.concurrent.Callable

/** Sends [operation] through [client] when called, and gives its answer. */
class ContentSourceCallable<D : Operation.Data>(
  private val client: HttpClient,
  private val operation: Operation<D>,
) : Callable<QueryResponse<D>> {
  override fun call(): QueryResponse<D> = client.execute(operation)
}
