/*
 * Reads and writes SimilarArtists of ArtistSimilarArtistsPaginationQuery as a __typename string
 * plus a fragment handled by PageItemsAdapter. fromJson scans for __typename, rewinds, and lets
 * PageItemsAdapter.read decode the whole object again. toJson writes __typename and then the
 * fragment's fields into the same open object.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql3.ArtistSimilarArtistsPaginationQuery
import app.graphql4.PageItemsAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameFragmentAdapter4 : Adapter<ArtistSimilarArtistsPaginationQuery.SimilarArtists> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtistSimilarArtistsPaginationQuery.SimilarArtists {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is stored in this pass; the loop ends on any result other than
                // 0.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // PageItemsAdapter.read depends on the rewind just above; without it, reading would start
        // after the fields the typename loop already used.
        val fragment = PageItemsAdapter.read(reader, customScalarAdapters)
        // typename!! runs after the fragment has been read, so a missing __typename raises a
        // NullPointerException only at this point.
        return ArtistSimilarArtistsPaginationQuery.SimilarArtists(typename!!, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistSimilarArtistsPaginationQuery.SimilarArtists) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment stored as artistPreviewConnectionFragment is written right after
        // __typename, in the object the caller already opened.
        PageItemsAdapter.write(writer, customScalarAdapters, value.artistPreviewConnectionFragment)
    }
}
