/*
 * Reads and writes ArtistSimilarArtistsPageQuery.AsArtist, which is a __typename plus fields owned
 * by SimilarArtistsSectionAdapter. fromJson reads __typename, calls promoteName, and then lets
 * that adapter keep reading from the same reader. toJson writes __typename and then has the
 * fragment adapter add its fields to the same object.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql4.SimilarArtistsSectionAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.ArtistSimilarArtistsPageQuery
import j9.MiscUtils

object TypedEdgeAdapter : Adapter<ArtistSimilarArtistsPageQuery.AsArtist> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistSimilarArtistsPageQuery.AsArtist {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // promoteName must stay after the typename loop and before the fragment read, because that
        // read continues from this same reader.
        reader.promoteName()
        // Arguments are evaluated in order, so typename!! throws NullPointerException before the
        // fragment is read when __typename never matched.
        return ArtistSimilarArtistsPageQuery.AsArtist(
            typename = typename!!,
            artistSimilarArtistsPageFragment = SimilarArtistsSectionAdapter.read(reader, customScalarAdapters)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistSimilarArtistsPageQuery.AsArtist) {
        writer.writeName("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        SimilarArtistsSectionAdapter.write(writer, customScalarAdapters, value.artistSimilarArtistsPageFragment)
    }

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("__typename")
}
