/*
 * Converts the Data root of SearchArtistsPaginationQuery, holding one required "search" object,
 * between JSON and its value. Both directions hand the nested object to ArtistsDataAdapter from
 * app.graphql4, wrapped in obj().
 */
package app.graphql.adapter

import app.graphql3.SearchArtistsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

public object SearchAdapter5 : Adapter<SearchArtistsPaginationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchArtistsPaginationQuery.Data {
        var search: SearchArtistsPaginationQuery.Search? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj() reads the braces of the nested "search" object, so ArtistsDataAdapter sees only
            // its fields.
            search = app.graphql4.ArtistsDataAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // search is required; if the key is missing, !! throws NullPointerException.
        return SearchArtistsPaginationQuery.Data(search!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchArtistsPaginationQuery.Data) {
        writer.name("search")
        // Uses the same obj() wrapper as fromJson, so the nested object goes through the same
        // adapter in both directions.
        app.graphql4.ArtistsDataAdapter.obj().toJson(writer, customScalarAdapters, value.search)
    }
}
