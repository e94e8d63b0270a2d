/*
 * Converts TrackLyricsPageQuery.Lyrics to and from JSON as a __typename string plus the fields
 * SyncItemAdapter handles, all in the same object. fromJson takes __typename in a first pass,
 * rewinds, and lets SyncItemAdapter parse the object again. toJson writes __typename and then the
 * fragment's fields, with no name between them.
 */
package app.graphql.adapter

import app.graphql3.TrackLyricsPageQuery
import app.graphql4.SyncItemAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object ShowTypenameAdapter : Adapter<TrackLyricsPageQuery.Lyrics> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackLyricsPageQuery.Lyrics {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Start over so the fragment adapter reads the same object
        reader.rewind()
        val trackLyricsPageFragment = SyncItemAdapter.fromJson(reader, customScalarAdapters)
        // The !! on typename runs after SyncItemAdapter has parsed the object, so a missing
        // __typename fails only at this point.
        return TrackLyricsPageQuery.Lyrics(typename!!, trackLyricsPageFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackLyricsPageQuery.Lyrics) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SyncItemAdapter.toJson(writer, customScalarAdapters, value.trackLyricsPageFragment)
    }
}
