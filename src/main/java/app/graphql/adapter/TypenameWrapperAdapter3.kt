/*
 * Reads and writes the tracks object of PlaylistTracksPaginationQuery as a typename string plus a
 * playlistTrackPreviewConnectionFragment handled by PagedItemsAdapter3. d scans for __typename,
 * calls reader.l(), and then has PagedItemsAdapter3.fromJson parse the input into the fragment. f
 * writes __typename, then the fragment's fields through toJson on the same writer.
 */
package app.graphql.adapter

import app.graphql4.PagedItemsAdapter3
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.PlaylistTracksPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenameWrapperAdapter3 : Adapter<PlaylistTracksPaginationQuery.Tracks> {
    val FIELD_NAMES = listOf(
        "__typename"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistTracksPaginationQuery.Tracks {
        var typename: String? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                // Other indexes stop the scan; a typename not seen by then makes typename!! throw
                // NullPointerException.
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.l()
        val playlistTrackPreviewConnectionFragment = PagedItemsAdapter3.fromJson(reader, customScalarAdapters)
        return PlaylistTracksPaginationQuery.Tracks(
            typename = typename!!,
            playlistTrackPreviewConnectionFragment = playlistTrackPreviewConnectionFragment
        )
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistTracksPaginationQuery.Tracks) {
        writer.J0("__typename")
        // The Kotlin property is typename, but the name passed to J0 is __typename, the same
        // string FIELD_NAMES uses in d.
        Adapters.a.f(writer, customScalarAdapters, value.typename)
        PagedItemsAdapter3.RESPONSE_NAMES
        PagedItemsAdapter3.toJson(writer, customScalarAdapters, value.playlistTrackPreviewConnectionFragment)
    }
}
