/*
 * Reads and writes the favorites object of FavoriteArtistsQuery, whose one field, artists, is a
 * nested object handled by TypenameWithFieldAdapter. d loops over the field indexes that reader.C0
 * returns and builds the result once it gets an index other than 0. f writes the artists name,
 * then the nested object, either through a fresh BufferedJsonWriter or straight into a writer that
 * is already buffered.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.FavoriteArtistsQuery
import app.json2.writeAny
import app.json2.JsonReader2
import app.json2.BufferedJsonWriter
import app.json2.JsonWriter

object ArtistsAdapter : Adapter<FavoriteArtistsQuery.Favorites> {
    /**
     * The when in d takes branch 0 for this list's single entry, so list order and branch numbers
     * must stay in step.
     */
    val FIELD_NAMES = listOf(
        "artists"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteArtistsQuery.Favorites {
        var artists: FavoriteArtistsQuery.Artists? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> artists = ObjectAdapter(
                    TypenameWithFieldAdapter, true
                ).d(reader, customScalarAdapters)
                else -> {
                    // artists!! throws NullPointerException if no artists field was read before
                    // the loop ended.
                    return FavoriteArtistsQuery.Favorites(
                        artists = artists!!
                    )
                }
            }
        }
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteArtistsQuery.Favorites) {
        writer.J0("artists")
        // Objects go through a map writer unless the writer already is one
        if (writer !is BufferedJsonWriter) {
            val mapWriter = BufferedJsonWriter()
            mapWriter.i()
            TypenameWithFieldAdapter.f(mapWriter, customScalarAdapters, value.artists)
            mapWriter.d()
            writeAny(writer, mapWriter.e()!!)
        } else {
            writer.i()
            TypenameWithFieldAdapter.f(writer, customScalarAdapters, value.artists)
            writer.d()
        }
    }
}
