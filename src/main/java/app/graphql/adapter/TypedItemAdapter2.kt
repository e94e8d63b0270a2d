/*
 * Converts ArtistPreviewQuery.Artist, which is made of a __typename string and an
 * artistPreviewFragment handled by app.graphql4.CoverShareAdapter. f writes __typename and then
 * lets CoverShareAdapter.toJson add the fragment. d reads __typename in its loop, calls
 * reader.l(), and then passes the same reader to CoverShareAdapter.fromJson.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("ClassName", "UNCHECKED_CAST")
internal object `TypedItemAdapter2` : Adapter<app.graphql3.ArtistPreviewQuery.Artist> {
    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.ArtistPreviewQuery.Artist) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        app.graphql4.CoverShareAdapter.toJson(writer, customScalarAdapters, value.artistPreviewFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.ArtistPreviewQuery.Artist {
        var typename: kotlin.String? = null

        while (true) {
          when (reader.C0(RESPONSE_NAMES)) {
            0 -> typename = Adapters.a.d(reader, customScalarAdapters)
            else -> break
          }
        }

        // d depends on this sequence: the __typename loop finishes, reader.l() runs, and only then
        // does CoverShareAdapter.fromJson read from the same reader.
        reader.l()
        val artistPreviewFragment = app.graphql4.CoverShareAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException when the loop never took branch 0.
        return app.graphql3.ArtistPreviewQuery.Artist(
            __typename = typename!!,
            artistPreviewFragment = artistPreviewFragment
        )
    }
}
