/*
 * Converts the favourite albums' delta between JSON and its model. fromJson reads newAlbums as a
 * list of objects through SectionTypeAdapter and removedAlbumIds as a list of strings, in
 * whichever order the two fields arrive. toJson writes newAlbums first, then removedAlbumIds.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.list
import app.graphql2.obj
import app.graphql3.FavoriteAlbumsDeltaQuery
import app.graphql4.SectionTypeAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The favourite albums' delta: the albums added (each with its FavouriteAlbumPreviewFragment: SectionTypeAdapter) and the ids removed. */
object AlbumsUpdateAdapter : Adapter<FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaDelta> {
    val RESPONSE_NAMES = listOf("newAlbums", "removedAlbumIds")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaDelta {
        var newAlbums: List<FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaNewAlbum>? = null
        var removedAlbumIds: List<String>? = null
        // The loop ends on the first selectName result that is neither 0 nor 1; a field that
        // appears twice keeps the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> newAlbums = SectionTypeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> removedAlbumIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both lists are required, so a missing one makes !! throw, and each is copied into a new
        // ArrayList before the model takes it. For example, two new albums and one removed id give
        // a delta whose lists hold two items and one item.
        return FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaDelta(ArrayList(newAlbums!!), ArrayList(removedAlbumIds!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteAlbumsDeltaQuery.FavoriteAlbumsDeltaDelta) {
        writer.name("newAlbums")
        SectionTypeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.newAlbums)
        writer.name("removedAlbumIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.removedAlbumIds)
    }
}
