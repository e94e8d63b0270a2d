/*
 * Reads and writes ZenvaLixPageQuery.Artist, which pairs a required __typename with fragment data
 * handled by ZenvaLixAdapter. fromJson first scans for __typename, then rewinds the reader and
 * lets ZenvaLixAdapter.readFrom read the same object from its start. toJson writes __typename and
 * the fragment fields side by side in one object.
 */
package app.graphql.adapter

import app.graphql3.ZenvaLixPageQuery
import app.graphql4.ZenvaLixAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameArtistAdapter : Adapter<ZenvaLixPageQuery.Artist> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ZenvaLixPageQuery.Artist {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // This must come after rewind; otherwise readFrom would start where the typename loop
        // stopped.
        val zenvaLixPageFragment = ZenvaLixAdapter.readFrom(reader, customScalarAdapters)

        // __typename is required and is checked with !! only after the fragment has been read.
        return ZenvaLixPageQuery.Artist(typename!!, zenvaLixPageFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ZenvaLixPageQuery.Artist
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No writer.name comes before this call, so the fragment's fields go into the same object
        // as __typename, not under a nested key.
        ZenvaLixAdapter.writeTo(writer, customScalarAdapters, value.zenvaLixPageFragment)
    }
}
