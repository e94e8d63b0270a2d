package adapter

import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

/** Writes the variables of ArtistPlayQuery: each present one, an absent optional left out. */
object ArtistPlayVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.ArtistPlayQuery) =
        app.graphql.adapter.ImageFragmentAdapter.f(writer, customScalarAdapters, value)
}
