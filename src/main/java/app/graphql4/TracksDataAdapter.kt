/*
 * Converts a NodeHolder to and from JSON. d reads __typename and the tracks object by key, then
 * passes the same object to RecommendationCoverAdapter for cover. f writes the two keys followed
 * by the cover's fields in that object.
 */
package app.graphql4

import app.graphql.adapter.TypenamedTrackAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

object TracksDataAdapter : Adapter<NodeHolder> {
  /**
   * Case 0 in d is __typename and case 1 is tracks, matching the positions here.
   */
  val responseNames = listOf(
    "__typename",
    "tracks",
  )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NodeHolder {
    var typename: String? = null
    var tracks: NodeHolder.NodeItem? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        // f writes this value back with the same TypenamedTrackAdapter.
        1 -> tracks = ObjectAdapter(TypenamedTrackAdapter, true).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object
    reader.l()
    val cover = RecommendationCoverAdapter.read(reader, customScalarAdapters)
    // typename and tracks are required, and their !! throws NullPointerException if absent; cover
    // is whatever RecommendationCoverAdapter.read returned.
    return NodeHolder(
      typename = typename!!,
      tracks = tracks!!,
      cover = cover,
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeHolder) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)
    writer.J0("tracks")
    // A map writer takes the object directly, any other writer gets it through a map buffer
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.i()
      TypenamedTrackAdapter.f(bufferedWriter, customScalarAdapters, value.tracks)
      bufferedWriter.d()
      writeAny(writer, bufferedWriter.e()!!)
    } else {
      writer.i()
      TypenamedTrackAdapter.f(writer, customScalarAdapters, value.tracks)
      writer.d()
    }
    RecommendationCoverAdapter.RESPONSE_NAMES
    RecommendationCoverAdapter.write(writer, customScalarAdapters, value.cover)
  }
}
