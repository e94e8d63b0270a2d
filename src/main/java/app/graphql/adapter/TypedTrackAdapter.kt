/*
 * Converts FavoriteArtistsDeltaQuery.NewArtist, a __typename plus fields handled by
 * FavoritedAtAdapter2. fromJson reads __typename, calls promoteName, and then hands the same
 * reader to FavoritedAtAdapter2.fromJson. toJson writes __typename and then
 * FavoritedAtAdapter2.toJson adds its fields to the same object.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql4.FavoritedAtAdapter2
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.FavoriteArtistsDeltaQuery
import j9.MiscUtils

object TypedTrackAdapter : Adapter<FavoriteArtistsDeltaQuery.NewArtist> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteArtistsDeltaQuery.NewArtist {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This call comes after the typename loop and before FavoritedAtAdapter2 reads from this
        // same reader.
        reader.promoteName()
        // typename!! is evaluated first, so a missing __typename throws NullPointerException
        // before FavoritedAtAdapter2 reads anything.
        return FavoriteArtistsDeltaQuery.NewArtist(
            __typename = typename!!,
            favoriteArtistPreviewFragment = FavoritedAtAdapter2.fromJson(reader, customScalarAdapters)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteArtistsDeltaQuery.NewArtist) {
        writer.writeName("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields are appended to the caller's open object after __typename, with no
        // beginObject or endObject here.
        FavoritedAtAdapter2.toJson(writer, customScalarAdapters, value.favoriteArtistPreviewFragment)
    }

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("__typename")
}
