/*
 * Reads and writes the authorize query's data, whose single required field "authorize" is handled
 * by AuthorizeTokenAdapter wrapped in Adapters.notNull. fromJson gathers the field in a
 * name-selection loop before building the model, and toJson writes the name and nested value.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.AuthorizeUrisQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object AuthorizeAdapter : Adapter<AuthorizeUrisQuery.AuthorizeUrisData> {
    val RESPONSE_NAMES =
        listOf("authorize")

    override fun fromJson(reader: JsonReader2, context: CustomScalarAdapters): AuthorizeUrisQuery.AuthorizeUrisData {
        var authorize: AuthorizeUrisQuery.AuthorizeUrisAuthorize? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> authorize = Adapters.notNull(AuthorizeTokenAdapter).fromJson(reader, context)
                else -> break
            }
        }

        // authorize!! throws when the field was absent, so a response without it fails here.
        return AuthorizeUrisQuery.AuthorizeUrisData(
            authorize = authorize!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        context: CustomScalarAdapters,
        value: AuthorizeUrisQuery.AuthorizeUrisData,
    ) {
        // No braces are written here, so the caller must already have the enclosing object open.
        writer.writeName("authorize")
        Adapters.notNull(AuthorizeTokenAdapter).toJson(writer, context, value.authorize)
    }
}
