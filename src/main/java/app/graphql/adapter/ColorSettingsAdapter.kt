/*
 * Converts the UserProfilesQuery Settings2 object to and from JSON. It has two required fields:
 * the integer profilesNumberLimit and the string list defaultColors. Reading accepts the fields in
 * either order, while writing always emits profilesNumberLimit first.
 */
package app.graphql.adapter

import app.graphql3.UserProfilesQuery.Settings2
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.list

object ColorSettingsAdapter: Adapter<Settings2> {
    val RESPONSE_NAMES = listOf("profilesNumberLimit", "defaultColors")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Settings2 {
        var profilesNumberLimit: Int? = null
        var defaultColors: List<String>? = null
        // Indexes 0 and 1 follow the order of RESPONSE_NAMES. Any other result stops reading, and
        // a field that appears twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> profilesNumberLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> defaultColors = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field was not read, this throws NullPointerException. The colors are copied
        // into a new ArrayList and passed before the limit, the reverse of the JSON order.
        return Settings2(ArrayList(defaultColors!!), profilesNumberLimit!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Settings2) {
        writer.name("profilesNumberLimit")
        IntAdapter.toJson(writer, customScalarAdapters, value.profilesNumberLimit)
        writer.name("defaultColors")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.defaultColors)
    }
}
