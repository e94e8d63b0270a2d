/*
 * Converts ArtistPlayQuery.Artist, which pairs the __typename string with fields that
 * TracksFragmentAdapter reads and writes on the same JSON object. fromJson reads __typename, calls
 * promoteName, and then lets TracksFragmentAdapter read from the same reader. toJson writes
 * __typename followed by the fragment's fields.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ArtistPlayQuery
import app.graphql4.TracksFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object TypedWrapperAdapter : Adapter<ArtistPlayQuery.Artist> {
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistPlayQuery.Artist {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // promoteName is called after the typename loop and before the fragment read, in that
        // order, on the reader that both steps share.
        reader.promoteName()
        val artistPlayFragment = TracksFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename!! makes __typename required, and a response without it throws
        // NullPointerException after the fragment has been read.
        return ArtistPlayQuery.Artist(
            __typename = __typename!!,
            artistPlayFragment = artistPlayFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistPlayQuery.Artist) {
        writer.writeName("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TracksFragmentAdapter.toJson(writer, customScalarAdapters, value.artistPlayFragment)
    }
}
