/*
 * Converts the DeltaSync wrapper of FavoriteTracksDeltaQuery, whose only field "favoriteTracks" is
 * required, to and from JSON, with DeltaAdapter2 through obj() handling the nested object.
 */
package app.graphql.adapter

import app.graphql3.FavoriteTracksDeltaQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

public object FavoriteTracksAdapter2 : Adapter<FavoriteTracksDeltaQuery.DeltaSync> {
    val RESPONSE_NAMES: List<String> = listOf("favoriteTracks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteTracksDeltaQuery.DeltaSync {
        var favoriteTracks: FavoriteTracksDeltaQuery.FavoriteTracks? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            favoriteTracks = DeltaAdapter2.obj().fromJson(reader, customScalarAdapters)
        }
        // favoriteTracks must have been read; otherwise !! throws NullPointerException.
        return FavoriteTracksDeltaQuery.DeltaSync(favoriteTracks!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteTracksDeltaQuery.DeltaSync) {
        // Writes only the name and the nested value, so the caller opens and closes the enclosing
        // object.
        writer.name("favoriteTracks")
        DeltaAdapter2.obj().toJson(writer, customScalarAdapters, value.favoriteTracks)
    }
}
