/*
 * Reads and writes TrackPreviewQuery.TrackPreviewCatalog. Its one "track" key is handled by
 * TypenameWrapperAdapter4 inside ObjectAdapter(…, true), wrapped by Adapters.b, with the same
 * chain for d and f.
 */
package app.graphql.adapter

import app.graphql3.TrackPreviewQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object TrackFieldAdapter : Adapter<TrackPreviewQuery.TrackPreviewCatalog> {
  val RESPONSE_NAMES = listOf("track")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackPreviewQuery.TrackPreviewCatalog {
    var _track: TrackPreviewQuery.TrackPreviewTrack? = null

    // The loop stores "track" each time reader.C0 returns 0, with later values replacing earlier
    // ones, and ends on any other result.
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _track = Adapters.b(ObjectAdapter(TypenameWrapperAdapter4, true)).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The track stays nullable: without a matching key the catalog is built with a null track.
    return TrackPreviewQuery.TrackPreviewCatalog(
      track = _track
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackPreviewQuery.TrackPreviewCatalog) {
    writer.J0("track")
    Adapters.b(ObjectAdapter(TypenameWrapperAdapter4, true)).f(writer, customScalarAdapters, value.track)
  }
}
