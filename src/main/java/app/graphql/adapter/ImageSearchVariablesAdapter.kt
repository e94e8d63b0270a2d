/*
 * Serializes the variables of ArtistSimilarArtistsPaginationQuery and throws if asked to read
 * them. write goes in the order after, first, id, imageSize, and skips after and imageSize unless
 * each is a b0_2.b_2. f delegates to write, so both entry points produce the same output.
 */
package app.graphql.adapter

import app.graphql2.b0_2
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ArtistSimilarArtistsPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object ImageSearchVariablesAdapter : Adapter<ArtistSimilarArtistsPaginationQuery> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistSimilarArtistsPaginationQuery) {
        // An after that is not a b0_2.b_2 leaves no trace, not even its name; with both optional
        // values unset, the output is first, then id.
        value.after.let {
            if (it is b0_2.b_2) {
                writer.J0("after")
                Adapters.d(Adapters.e).f(writer, customScalarAdapters, it)
            }
        }
        writer.J0("first")
        Adapters.b.f(writer, customScalarAdapters, value.first)
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        // imageSize follows the same rule and, when present, is always written last.
        value.imageSize.let {
            if (it is b0_2.b_2) {
                writer.J0("imageSize")
                Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, it)
            }
        }
    }

    // Variables are only ever written
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistSimilarArtistsPaginationQuery {
        throw UnsupportedOperationException("Variables cannot be read")
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistSimilarArtistsPaginationQuery) {
        write(writer, customScalarAdapters, value)
    }
}
