/*
 * Handles TrackWithoutAlbumPreview.Data as a "__typename" string plus artist-link fields from
 * ArtistLinkFragmentAdapter, the same fragment adapter ArtistAlbumsAdapter uses. The Adapter type
 * is Any, so d returns Data and f casts back.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypedFragmentAdapter : Adapter<Any> {
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackWithoutAlbumPreview.Data {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = Adapters.a.d(reader, customScalarAdapters)
            else -> break
        }

        // l() precedes the artist-link read on the same reader.
        reader.l()

        val artistLink = ArtistLinkFragmentAdapter.read(reader, customScalarAdapters)

        return TrackWithoutAlbumPreview.Data(typename!!, artistLink)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // A value that is not a Data throws ClassCastException.
        val data = value as TrackWithoutAlbumPreview.Data
        writer.J0("__typename"); Adapters.a.f(writer, customScalarAdapters, data.__typename); ArtistLinkFragmentAdapter.write(writer, customScalarAdapters, data.artistLink)
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}
