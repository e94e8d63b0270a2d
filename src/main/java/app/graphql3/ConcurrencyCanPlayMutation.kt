/*
 * Asks, through the concurrencyCanPlay mutation, whether playback may go ahead for a given ticket,
 * and reads back one boolean. The constructor's id becomes the $id variable written by a(), and
 * the operation passes it to canPlay as its ticket argument. b() supplies the reply adapter, built
 * by passing PlaybackConcurrencyAdapter to Adapters.c, which fills Data, PlaybackConcurrency and
 * CanPlay in that nesting.
 */
package app.graphql3

import app.graphql.adapter.PlaybackConcurrencyAdapter
import java.io.IOException
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.w_2
import app.graphql2.ObjectAdapter
import app.graphql2.z_2
import app.json2.JsonWriter

class ConcurrencyCanPlayMutation(
  val id: String
) : w_2<ConcurrencyCanPlayMutation.Data> {
  override fun name(): String = "concurrencyCanPlay"

  override fun c(): String = "bf1f1f1c93298ea6eec3222d9e3599a3f4713dd38eefa848d131767c7e7966af"

  /**
   * Here $id is typed String! rather than ID!, so the value must be non-null, and it feeds the
   * ticket argument rather than an id field.
   */
  override fun d(): String =
      "mutation concurrencyCanPlay(\$id: String!) { playbackConcurrency { canPlay(ticket: \$id) { canPlay } } }"

  override fun b(): ObjectAdapter<Data> = Adapters.c(PlaybackConcurrencyAdapter)

  @Throws(IOException::class)
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The string "id" handed to writer.J0 must match the $id name in the operation text; the value
    // itself goes through Adapters.a.f.
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, id)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ConcurrencyCanPlayMutation) {
      return false
    }
    if (id != other.id) {
      return false
    }
    return true
  }

  /**
   * Only id takes part in the hash, matching equals, so two mutations for the same ticket are
   * equal and hash alike.
   */
  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String = "ConcurrencyCanPlayMutation(id=$id)"

  class Data(
    val playbackConcurrency: PlaybackConcurrency
  ) : z_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (playbackConcurrency != other.playbackConcurrency) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = playbackConcurrency.hashCode()
      return result
    }

    override fun toString(): String = "Data(playbackConcurrency=$playbackConcurrency)"
  }

  class PlaybackConcurrency(
    val canPlay: CanPlay
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PlaybackConcurrency) {
        return false
      }
      if (canPlay != other.canPlay) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = canPlay.hashCode()
      return result
    }

    override fun toString(): String = "PlaybackConcurrency(canPlay=$canPlay)"
  }

  /**
   * This is the innermost level of the reply, and its canPlay boolean is the answer to the
   * mutation, reached as data.playbackConcurrency.canPlay.canPlay.
   */
  class CanPlay(
    val canPlay: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is CanPlay) {
        return false
      }
      if (canPlay != other.canPlay) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = canPlay.hashCode()
      return result
    }

    override fun toString(): String = "CanPlay(canPlay=$canPlay)"
  }
  typealias ConcurrencyCanPlayData = Data
}
