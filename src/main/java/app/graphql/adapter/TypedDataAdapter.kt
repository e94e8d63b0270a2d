/*
 * Reads and writes ArtistPageQuery.Artist in two parts on one reader or writer. This adapter takes
 * __typename, and ArtistPageFragmentAdapter takes the remaining fields. The required order is: the
 * typename loop, then promoteName, then the fragment read. toJson mirrors this by writing
 * __typename before the fragment.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql3.ArtistPageQuery
import app.graphql4.ArtistPageFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypedDataAdapter: Adapter<ArtistPageQuery.Artist> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ArtistPageQuery.Artist {
        // Only the loop sets __typename, so if it stops before seeing that key, the !! below
        // throws.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // Keep this between the loop and the fragment read, because ArtistPageFragmentAdapter
        // continues on the same reader.
        reader.promoteName() 
        val artistPageFragment = ArtistPageFragmentAdapter.read(reader, customScalarAdapters) 
        return ArtistPageQuery.Artist(
            __typename = __typename!!,
            artistPageFragment = artistPageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistPageQuery.Artist) {
        writer.writeName("__typename")
        // __typename is written before the fragment fields, where fromJson's loop expects it.
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val fragment = value.artistPageFragment
        (ArtistPageFragmentAdapter.RESPONSE_NAMES) 
        ArtistPageFragmentAdapter.write(writer, customScalarAdapters, fragment) 
    }
}
