/*
 * Reads and writes the data root of SearchArtistsPageQuery, which holds one nested search object
 * handled by TypenamedMetaAdapter. d wraps that adapter in ObjectAdapter and returns when
 * reader.C0 yields anything but 0. f writes the name, then either buffers the object in a new
 * BufferedJsonWriter and copies it with writeAny, or writes it straight into a writer that is
 * already buffered.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.SearchArtistsPageQuery
import app.json2.writeAny
import app.json2.JsonReader2
import app.json2.BufferedJsonWriter
import app.json2.JsonWriter

object SearchAdapter4 : Adapter<SearchArtistsPageQuery.Data> {
    val FIELD_NAMES = listOf(
        "search"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchArtistsPageQuery.Data {
        var search: SearchArtistsPageQuery.Search? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> search = ObjectAdapter(
                    TypenamedMetaAdapter, true
                ).d(reader, customScalarAdapters)
                else -> {
                    // search!! makes the field mandatory: without it, this throws
                    // NullPointerException.
                    return SearchArtistsPageQuery.Data(
                        search = search!!
                    )
                }
            }
        }
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchArtistsPageQuery.Data) {
        writer.J0("search")
        // Objects go through a map writer unless the writer already is one
        if (writer !is BufferedJsonWriter) {
            val mapWriter = BufferedJsonWriter()
            mapWriter.i()
            TypenamedMetaAdapter.f(mapWriter, customScalarAdapters, value.search)
            mapWriter.d()
            // The !! on e() stops with NullPointerException rather than passing null to writeAny.
            writeAny(writer, mapWriter.e()!!)
        } else {
            writer.i()
            TypenamedMetaAdapter.f(writer, customScalarAdapters, value.search)
            writer.d()
        }
    }
}
