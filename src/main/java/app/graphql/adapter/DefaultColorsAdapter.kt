/*
 * Converts ProfilesColorsSettings, a single list of color strings under "defaultColors", between
 * JSON and its value using StringAdapter wrapped in nullable() and then list().
 */
package app.graphql.adapter

import app.graphql3.ProfilesColorsQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.list
import app.graphql2.nullable

public object DefaultColorsAdapter : Adapter<ProfilesColorsQuery.ProfilesColorsSettings> {
    val RESPONSE_NAMES: List<String> = listOf("defaultColors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilesColorsQuery.ProfilesColorsSettings {
        var list: List<String?>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The list is not wrapped in nullable(), its strings are. An empty array is accepted.
            list = StringAdapter.nullable().list().fromJson(reader, customScalarAdapters)
        }
        // Although its entries may be null, the list itself is required: if "defaultColors" never
        // appears, !! throws NullPointerException.
        return ProfilesColorsQuery.ProfilesColorsSettings(list!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfilesColorsQuery.ProfilesColorsSettings) {
        writer.name("defaultColors")
        // Uses the same nullable().list() chain as fromJson, so null entries in
        // value.defaultColors are accepted when writing as well.
        StringAdapter.nullable().list().toJson(writer, customScalarAdapters, value.defaultColors)
    }
}
