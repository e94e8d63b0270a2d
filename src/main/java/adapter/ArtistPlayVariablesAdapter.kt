package adapter

/** Writes the variables of ArtistPlayQuery: each present one, an absent optional left out. */
object ArtistPlayVariablesAdapter {
    fun serializeVariables(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ArtistPlayQuery) =
        app.graphql.adapter.ImageFragmentAdapter.f(writer, customScalarAdapters, value)
}
