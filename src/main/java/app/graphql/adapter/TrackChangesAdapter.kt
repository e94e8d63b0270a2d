/*
 * Reads and writes FavoriteTracksDeltaQuery.Delta, which has two required lists: newTracks, whose
 * items go through ObjectAdapter(TypedAlbumNodeAdapter), and removedTrackIds as strings. Both
 * methods work on an object the caller has opened.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.list
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.FavoriteTracksDeltaQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object TrackChangesAdapter: Adapter<FavoriteTracksDeltaQuery.Delta> {
    /**
     * The when branches match by position: 0 is newTracks and 1 is removedTrackIds. Reordering
     * this list without changing them would mix up the fields.
     */
    val RESPONSE_NAMES = listOf("newTracks", "removedTrackIds")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): FavoriteTracksDeltaQuery.Delta {
        var newTracks: List<FavoriteTracksDeltaQuery.NewTrack>? = null
        var removedTrackIds: List<String>? = null
        // The loop goes on for both indices, so the two keys may come in either order. It ends on
        // any other result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> newTracks = list(ObjectAdapter(TypedAlbumNodeAdapter, true)).fromJson(reader, customScalarAdapters) 
                1 -> removedTrackIds = list(stringAdapter).fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // An empty list, such as [], is not null and passes the !!. A missing key throws instead.
        return FavoriteTracksDeltaQuery.Delta(
            newTracks = newTracks!!,
            removedTrackIds = removedTrackIds!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteTracksDeltaQuery.Delta) {
        writer.writeName("newTracks")
        list(ObjectAdapter(TypedAlbumNodeAdapter, true)).toJson(writer, customScalarAdapters, value.newTracks)
        // toJson always writes both keys, newTracks first.
        writer.writeName("removedTrackIds")
        list(stringAdapter).toJson(writer, customScalarAdapters, value.removedTrackIds)
    }
}
