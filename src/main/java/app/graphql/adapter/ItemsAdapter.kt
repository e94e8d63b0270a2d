/*
 * Converts ProfileItems, an optional list of profile items under "items", between JSON and its
 * value. Each item goes through ObjectAdapter around TypedSearchResultAdapter, then list(), then
 * nullable(), in the same order for reading and writing.
 */
package app.graphql.adapter

import app.graphql3.UserProfilesQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.list
import app.graphql2.nullable

public object ItemsAdapter : Adapter<UserProfilesQuery.ProfileItems> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfilesQuery.ProfileItems {
        var items: List<UserProfilesQuery.Item>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // nullable() wraps the list, not its entries, so the list may be null while the items
            // inside are not declared nullable.
            items = ObjectAdapter(TypedSearchResultAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
        }
        // No !! is applied: if "items" never appears, items stays null and ProfileItems is built
        // with a null list.
        return UserProfilesQuery.ProfileItems(items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfilesQuery.ProfileItems) {
        writer.name("items")
        ObjectAdapter(TypedSearchResultAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
}
