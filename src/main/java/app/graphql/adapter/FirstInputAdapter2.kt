/*
 * Writes the variables of ZenvoTorCategoryPageQuery as named JSON fields into an object the caller
 * has already opened: first and id every time, imageSize only in one case. It reads nothing.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorCategoryPageQuery
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.NullableIntAdapter
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.json2.JsonWriter
import app.graphql2.present

public object FirstInputAdapter2 {
    @JvmStatic
    public fun writeArgs(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryPageQuery) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        val imageSize = value.imageSize
        // Only variables that were set are written.
        if (imageSize is app.graphql2.b0_2.b_2) {
            writer.name("imageSize")
            // The wrapper itself is passed to NullableIntAdapter.present(), not an unwrapped Int.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, imageSize)
        }
    }
}
