/*
 * Writes the variables of BelroFenPageQuery into an already open JSON object: first and id every
 * time, imageSize only in one case.
 */
package app.graphql.adapter

import app.graphql3.BelroFenPageQuery
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.NullableIntAdapter
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.json2.JsonWriter
import app.graphql2.present

public object PageInputAdapter2 {
    @JvmStatic
    public fun writeArgs(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BelroFenPageQuery) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("id")
        // The JSON name is "id" while the value comes from categoryId.
        StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
        val imageSize = value.imageSize
        // Only variables that were set are written.
        if (imageSize is app.graphql2.b0_2.b_2) {
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, imageSize)
        }
    }
}
