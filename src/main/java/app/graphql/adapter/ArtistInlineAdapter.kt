/*
 * Converts a ZenvaLixPageQuery.Catalog that holds a single "artist" field. In both directions the
 * artist object goes to TypenameArtistAdapter, wrapped by ObjectAdapter and then by Adapters.b.
 */
package app.graphql.adapter

import app.graphql3.ZenvaLixPageQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * The artist adapter is wrapped in ObjectAdapter(..., true), the same way for read and write. Changing one
 * side alone would break that symmetry.
 */
object ArtistInlineAdapter : Adapter<ZenvaLixPageQuery.Catalog> {
    val RESPONSE_NAMES = listOf("artist")

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ZenvaLixPageQuery.Catalog {
        // Left null when the key loop ends without C0 returning 0, and passed as null to Catalog.
        // An absent "artist" therefore reads as a null artist rather than as an error.
        var artist: ZenvaLixPageQuery.Artist? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // Each 0 result reassigns artist, so a repeated "artist" key overwrites the
                // earlier value.
                0 -> artist = Adapters.b(
                    ObjectAdapter(
                        TypenameArtistAdapter,
                        true
                    )
                ).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ZenvaLixPageQuery.Catalog(
            artist = artist,
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ZenvaLixPageQuery.Catalog,
    ) {
        writer.J0("artist")
        Adapters.b(ObjectAdapter(TypenameArtistAdapter, true)).f(
            writer,
            customScalarAdapters,
            value.artist
        )
    }
}
