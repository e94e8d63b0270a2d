package concurrency

import app.graphql3.ConcurrencyCanPlayMutation
import app.graphql3.ConcurrencyCreateTicketMutation
import app.network.operation.OperationFactory.toSingle
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.network.ContentSourceCallable
import app.network.HttpClient

/**
 * Runs each call by wrapping a mutation in a ContentSourceCallable on the HttpClient, turning it
 * into a Single with toSingle, and mapping the response through PlaybackStreamMapper or
 * PlaybackFlagMapper.
 */
class StreamRepositoryImpl(
  private val api: HttpClient
) : StreamRepository {

  override fun getStreams() = SingleMap(
    toSingle(ContentSourceCallable(api, ConcurrencyCreateTicketMutation())),
    PlaybackStreamMapper
  )

  /**
   * The mediaId goes into the can-play mutation, and a response without a canPlay value maps to
   * true.
   */
  override fun getStreamsFor(mediaId: String) = SingleMap(
    toSingle(ContentSourceCallable(api, ConcurrencyCanPlayMutation(mediaId))),
    PlaybackFlagMapper
  )
}
