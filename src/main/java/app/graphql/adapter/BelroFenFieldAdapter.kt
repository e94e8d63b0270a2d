/*
 * Reads and writes BelroFenPlaylistsPaginationQuery.PlaylistCategories, whose only field,
 * belroFen, is parsed by PlaylistsAdapter through Adapters.obj wrapped in Adapters.nullable.
 * fromJson and toJson build the same two-layer adapter chain, so reading and writing stay
 * symmetric in the wrappers they use.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.BelroFenPlaylistsPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

/**
 * belroFen is nullable; a JSON null and an absent name both leave it null.
 */
object BelroFenFieldAdapter : Adapter<BelroFenPlaylistsPaginationQuery.PlaylistCategories> {

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("belroFen")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BelroFenPlaylistsPaginationQuery.PlaylistCategories {
        var belroFen: BelroFenPlaylistsPaginationQuery.BelroFen? = null

        // Any name other than "belroFen" ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If belroFen is reported more than once, only the last value read is kept.
                0 -> belroFen = Adapters.nullable(Adapters.obj(PlaylistsAdapter)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return BelroFenPlaylistsPaginationQuery.PlaylistCategories(
            belroFen = belroFen
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BelroFenPlaylistsPaginationQuery.PlaylistCategories) {
        // The belroFen name is written even when value.belroFen is null, and the nullable adapter
        // handles the null value.
        writer.writeName("belroFen")
        Adapters.nullable(Adapters.obj(PlaylistsAdapter)).toJson(writer, customScalarAdapters, value.belroFen)
    }
}
