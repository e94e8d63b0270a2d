package app.graphql.adapter

/** Reads and writes app.graphql3.SearchMixedSectionsQuery.Search: its fields and fragments. */
object SearchSectionsAdapter : o8.b_2<app.graphql3.SearchMixedSectionsQuery.Search> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.SearchMixedSectionsQuery.Search {
        var typename: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        val searchMixedSectionsFragment = app.graphql4.MixedSearchAdapter.read(reader, customScalarAdapters)
        return app.graphql3.SearchMixedSectionsQuery.Search(typename = typename!!, searchMixedSectionsFragment = searchMixedSectionsFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.SearchMixedSectionsQuery.Search) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.typename)
        app.graphql4.MixedSearchAdapter.write(writer, customScalarAdapters, value.searchMixedSectionsFragment)
    }
}
