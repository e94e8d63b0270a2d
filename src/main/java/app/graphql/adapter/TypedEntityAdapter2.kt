/*
 * Reads and writes the Artist of ArtistTracksPageQuery, which pairs a __typename string with a
 * fragment handled by TracksSectionAdapter. d first takes __typename, then hands the same reader
 * to TracksSectionAdapter.d for the fragment. f writes __typename and then lets
 * TracksSectionAdapter.f add its own fields to the same writer.
 */
package app.graphql.adapter

import app.graphql4.TracksSectionAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ArtistTracksPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object TypedEntityAdapter2 : Adapter<ArtistTracksPageQuery.Artist> {
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ArtistTracksPageQuery.Artist {
    var typename: String? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // Go back to the start of the object so the fragment can read its own fields
    reader.l()
    val tracksSection = TracksSectionAdapter.d(reader,
        customScalarAdapters)
    // __typename is required, and its !! throws when it was absent even though the fragment has
    // already been read by then.
    return ArtistTracksPageQuery.Artist(
      __typename = typename!!,
      artistTracksPageFragment = tracksSection
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtistTracksPageQuery.Artist
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    TracksSectionAdapter.f(writer, customScalarAdapters, value.artistTracksPageFragment)
  }

  public val RESPONSE_NAMES: List<String> = listOf("__typename")
}
