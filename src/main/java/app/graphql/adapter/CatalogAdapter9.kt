package app.graphql.adapter

import app.graphql3.ArtistSimilarArtistsPaginationQuery

object CatalogAdapter9 : o8.b_2<ArtistSimilarArtistsPaginationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("catalog")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ArtistSimilarArtistsPaginationQuery.Data {
        var catalog: ArtistSimilarArtistsPaginationQuery.Catalog? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    // ArtistAdapter6 reads the catalog. A repeated key replaces the earlier value,
                    // and any other result ends the loop.
                    catalog = o8.d_2.c(ArtistAdapter6)
                        .d(reader, customScalarAdapters) as ArtistSimilarArtistsPaginationQuery.Catalog
                }

                else -> break
            }
        }

        // catalog!! throws NullPointerException when "catalog" was absent.
        return ArtistSimilarArtistsPaginationQuery.Data(
            catalog = catalog!!
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: ArtistSimilarArtistsPaginationQuery.Data
    ) {
        // Same key and adapter as d reads.
        writer.J0("catalog")
        o8.d_2.c(ArtistAdapter6)
            .f(writer, customScalarAdapters, value.catalog)
    }
}
