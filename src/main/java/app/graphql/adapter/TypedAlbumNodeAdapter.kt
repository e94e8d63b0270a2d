package app.graphql.adapter

import app.graphql4.FavoriteEntryAdapter
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.FavoriteTracksDeltaQuery
import app.json2.e_2
import app.json2.f

/**
 * Builds NewTrack with __typename from the loop and the rest from FavoriteEntryAdapter on the same
 * reader.
 */
public object TypedAlbumNodeAdapter : b_2<FavoriteTracksDeltaQuery.NewTrack> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun d(reader: e_2, customScalarAdapters: o_2):
      FavoriteTracksDeltaQuery.NewTrack {
    var typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Called once the loop exits and before FavoriteEntryAdapter.read. Keep the two in this order.
    reader.l()
    val favoriteTrackPreviewFragment = FavoriteEntryAdapter.read(reader, customScalarAdapters)
    // A NewTrack without __typename fails here with NullPointerException, after the fragment read
    // has finished.
    return FavoriteTracksDeltaQuery.NewTrack(
      __typename = typename!!,
      favoriteTrackPreviewFragment = favoriteTrackPreviewFragment,
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    value: FavoriteTracksDeltaQuery.NewTrack,
  ) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.__typename)
    // Fragment fields follow __typename in the same output object, and no separate field name is
    // written for them.
    FavoriteEntryAdapter.write(writer, customScalarAdapters,
        value.favoriteTrackPreviewFragment)
  }
}
