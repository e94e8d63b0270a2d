package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.SearchArtistsPageQuery
import app.json2.a_2
import app.json2.e_2
import app.json2.h_2

object SearchAdapter4 : b_2<SearchArtistsPageQuery.Data> {
    val FIELD_NAMES = listOf(
        "search"
    )

    /**
     * Reads only search; the first other C0 result ends the loop.
     */
    override fun d(reader: e_2, customScalarAdapters: o_2): SearchArtistsPageQuery.Data {
        var search: SearchArtistsPageQuery.Search? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> search = y_2(
                    TypenamedMetaAdapter, true
                ).d(reader, customScalarAdapters)
                else -> {
                    // search!! throws if the response had no search field.
                    return SearchArtistsPageQuery.Data(
                        search = search!!
                    )
                }
            }
        }
    }

    /**
     * Writes only the search key; TypenamedMetaAdapter produces the body on either branch.
     */
    override fun f(writer: s8.f, customScalarAdapters: o_2, value: SearchArtistsPageQuery.Data) {
        writer.J0("search")
        // Objects go through a map writer unless the writer already is one
        if (writer !is h_2) {
            val mapWriter = h_2()
            mapWriter.i()
            TypenamedMetaAdapter.f(mapWriter, customScalarAdapters, value.search)
            mapWriter.d()
            a_2.a(writer, mapWriter.e()!!)
        } else {
            writer.i()
            TypenamedMetaAdapter.f(writer, customScalarAdapters, value.search)
            writer.d()
        }
    }
}
