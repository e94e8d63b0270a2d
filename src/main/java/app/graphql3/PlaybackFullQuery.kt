/*
 * Fetches the full playback value for one track at a chosen stream quality: a() writes the id and
 * the quality's rawValue, b() reads the reply through PlaybackDataAdapter, and the reply is the
 * single nullable string Data → Playback → full. Equality and hashing use both id and quality.
 */
package app.graphql3

import app.graphql.adapter.PlaybackDataAdapter
import java.io.IOException
import music.input.models.StreamQuality
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class PlaybackFullQuery(
  val id: String,
  val quality: StreamQuality,
) : app.graphql2.d0_2<PlaybackFullQuery.PlaybackFullData> {

  @Throws(IOException::class)
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variable is named id here, while the query text passes it to playback as trackId.
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, id)

    writer.J0("quality")
    writer.E(quality.rawValue)
  }

  override fun b(): ObjectAdapter<PlaybackFullQuery.PlaybackFullData> =
      Adapters.c(PlaybackDataAdapter)

  override fun c(): String = "95f91602769e4736d913fa3e0afe56d3e9149de03bea1755d2458aba066052e4"

  override
      fun d(): String = "query playbackFull(\$id: ID!, \$quality: StreamQuality!) { playback(trackId: \$id) { full(quality: \$quality) } }"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if(other !is PlaybackFullQuery) {
      return false
    }

    if(id != other.id) {
      return false
    }
    if(quality != other.quality) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // For id hash 3 and quality hash 4 this gives 3 * 31 + 4 = 97.
    var result = id.hashCode() * 31
    result += quality.hashCode()
    return result
  }

  override fun name(): String = "playbackFull"

  override fun toString(): String = "PlaybackFullQuery(id=${id}, quality=${quality})"

  /**
   * Playback data for the given track id.
   */
  data class PlaybackFullPlayback(
    val full: String?,
  ) {
    override fun toString(): String = "Playback(full=${full})"
  }

  /**
   * playback itself is non-null but its full string is nullable, so callers must handle a null
   * result.
   */
  data class PlaybackFullData(
    val playback: PlaybackFullPlayback,
  ) : app.graphql2.d0_2.a_2 {
    override fun toString(): String = "Data(playback=${playback})"
  }

  typealias Data = PlaybackFullData
}
