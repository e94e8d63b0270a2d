/*
 * Converts the tracks connection of TempAlbumTracksPaginationWithPreviewQuery, a __typename plus a
 * fragment parsed by TracksConnectionAdapter, between JSON and its value. fromJson scans for
 * __typename, rewinds the reader and lets the fragment adapter read the whole object. toJson
 * writes __typename and then the fragment fields into the same object, leaving the braces to the
 * caller.
 */
package app.graphql.adapter

import app.graphql3.TempAlbumTracksPaginationWithPreviewQuery
import app.graphql4.TracksConnectionAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

public object TypenameUnionAdapter2 : Adapter<TempAlbumTracksPaginationWithPreviewQuery.Tracks> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TempAlbumTracksPaginationWithPreviewQuery.Tracks {
        var typename: String? = null
        // The loop ends on the first name other than "__typename", so for {"a": 1, "__typename":
        // "X"} it ends at once and typename stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the same object again for the fragment fields.
        reader.rewind()
        // Depends on the rewind above. TracksConnectionAdapter parses the whole object again, including
        // fields that came before "__typename".
        val trackWithoutAlbumPreviewConnectionFragment = TracksConnectionAdapter.fromJson(reader, customScalarAdapters)
        // typename is required; when it was not found before another field, !! throws
        // NullPointerException.
        return TempAlbumTracksPaginationWithPreviewQuery.Tracks(typename!!, trackWithoutAlbumPreviewConnectionFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TempAlbumTracksPaginationWithPreviewQuery.Tracks) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter receives the object that is already open, so its fields follow
        // __typename in it.
        TracksConnectionAdapter.toJson(writer, customScalarAdapters, value.trackWithoutAlbumPreviewConnectionFragment)
    }
}
