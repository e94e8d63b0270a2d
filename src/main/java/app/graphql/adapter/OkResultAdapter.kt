/*
 * Converts AddAlbumToFavoritesMutation.AddAlbum, whose only field is the required Boolean ok,
 * using Adapters.BooleanAdapter in both directions. Its steps match OkPayloadAdapter, and only the
 * result type differs.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.AddAlbumToFavoritesMutation
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object OkResultAdapter : Adapter<AddAlbumToFavoritesMutation.AddAlbum> {
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("ok")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AddAlbumToFavoritesMutation.AddAlbum {
        var ok: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ok = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An AddAlbum is built only when ok was read; otherwise ok!! throws NullPointerException.
        return AddAlbumToFavoritesMutation.AddAlbum(
            ok = ok!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAlbumToFavoritesMutation.AddAlbum) {
        writer.writeName("ok")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
}
