/*
 * Reads and writes ArtistAppearsOnAlbumsPageQuery.AsArtist, a __typename plus fields owned by
 * ArtistAlbumsAdapter. The typename loop comes first, then promoteName, then readFrom continues on
 * the same reader. Writing puts __typename first and lets writeTo append the fragment's fields to
 * the same object.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql4.ArtistAlbumsAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.ArtistAppearsOnAlbumsPageQuery
import j9.MiscUtils

object TypedSectionAdapter : Adapter<ArtistAppearsOnAlbumsPageQuery.AsArtist> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistAppearsOnAlbumsPageQuery.AsArtist {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This call must stay between the loop and readFrom, because the fragment read continues
        // from this reader.
        reader.promoteName()
        // Arguments are evaluated in order, so typename!! throws NullPointerException before
        // readFrom when __typename never matched.
        return ArtistAppearsOnAlbumsPageQuery.AsArtist(
            __typename = typename!!,
            artistAppearsOnAlbumsPageFragment = ArtistAlbumsAdapter.readFrom(reader, customScalarAdapters)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistAppearsOnAlbumsPageQuery.AsArtist) {
        writer.writeName("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fields go into an object begun by the caller, since nothing here opens or closes
        // one.
        ArtistAlbumsAdapter.writeTo(writer, customScalarAdapters, value.artistAppearsOnAlbumsPageFragment)
    }

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("__typename")
}
