/*
 * Maps an object with two required string fields, "authorize" and "token", to and from
 * AuthorizeUrisAuthorize. fromJson accepts the two fields in either order, because each selectName
 * index fills its own variable. toJson always writes authorize before token.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql3.AuthorizeUrisQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object AuthorizeTokenAdapter : Adapter<AuthorizeUrisQuery.AuthorizeUrisAuthorize> {
    /**
     * The position in this list is the index selectName returns: 0 means authorize and 1 means
     * token.
     */
    val RESPONSE_NAMES = listOf("authorize", "token")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AuthorizeUrisQuery.AuthorizeUrisAuthorize {
        var authorize: String? = null
        var token: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> authorize = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> token = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field never appeared, its variable is still null, so the !! throws
        // NullPointerException instead of building a partial value.
        return AuthorizeUrisQuery.AuthorizeUrisAuthorize(
                authorize = authorize!!,
                token = token!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorizeUrisQuery.AuthorizeUrisAuthorize) {
        writer.writeName("authorize")
        stringAdapter.toJson(writer, customScalarAdapters, value.authorize)
        writer.writeName("token")
        stringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
