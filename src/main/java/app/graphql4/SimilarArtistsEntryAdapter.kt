/*
 * Converts the similar-artists object into SimilarArtists and back. __typename is read in its own
 * pass, then after a rewind PageItemsAdapter parses the whole object into the connection fragment.
 * Writing puts __typename first and lets PageItemsAdapter add its fields.
 */
package app.graphql4

import app.graphql2.Adapters.stringAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object SimilarArtistsEntryAdapter : Adapter<ArtistSimilarArtistsSectionFragment.SimilarArtists> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistSimilarArtistsSectionFragment.SimilarArtists {
        var typename: String? = null
        while (true) {
            // 0 is __typename, and the first other selectName result ends this pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val obj = PageItemsAdapter.read(reader, customScalarAdapters)
        // A missing __typename makes checkNotNull throw IllegalStateException.
        return ArtistSimilarArtistsSectionFragment.SimilarArtists(
            __typename = checkNotNull(typename),
            artistPreviewConnectionFragment =obj
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ArtistSimilarArtistsSectionFragment.SimilarArtists
    ) {
        // No beginObject here, because the caller owns the enclosing object.
        writer.writeName("__typename")
        stringAdapter.toJson(writer,
            customScalarAdapters, value.__typename)
        PageItemsAdapter.write(writer,
            customScalarAdapters, value.artistPreviewConnectionFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
