/*
 * Builds FavoriteTracksDeltaQuery.NewTrack from two parts taken off one reader. The loop takes a
 * __typename string through Adapters.a, and after reader.l() FavoriteEntryAdapter.read supplies
 * the fragment. f keeps that order: the key goes to writer.J0, the string to Adapters.a.f, then
 * the fragment to FavoriteEntryAdapter.write.
 */
package app.graphql.adapter

import app.graphql4.FavoriteEntryAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteTracksDeltaQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object TypedAlbumNodeAdapter : Adapter<FavoriteTracksDeltaQuery.NewTrack> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      FavoriteTracksDeltaQuery.NewTrack {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.l()
    val favoriteTrackPreviewFragment = FavoriteEntryAdapter.read(reader, customScalarAdapters)
    // typename!! is only evaluated here, after the fragment read has already run. A missing
    // __typename therefore throws a NullPointerException only after FavoriteEntryAdapter.read has
    // finished.
    return FavoriteTracksDeltaQuery.NewTrack(
      __typename = typename!!,
      favoriteTrackPreviewFragment = favoriteTrackPreviewFragment,
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FavoriteTracksDeltaQuery.NewTrack,
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    FavoriteEntryAdapter.write(writer, customScalarAdapters,
        value.favoriteTrackPreviewFragment)
  }
}
