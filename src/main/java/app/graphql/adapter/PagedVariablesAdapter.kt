/*
 * Writes the variables of RalriNorPlayQuery as JSON name-value pairs, and serializeVariables and
 * writeVariables give the same output. first and id are always written, while after and imageSize
 * appear only when they are b_2 instances.
 */
package app.graphql.adapter

import app.graphql3.RalriNorPlayQuery
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.NullableIntAdapter
import app.graphql2.NullableStringAdapter
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.json2.JsonWriter
import app.graphql2.present

object PagedVariablesAdapter {
    /** The same writing under the name that RalriNorPlayQuery calls. */
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriNorPlayQuery) = writeVariables(writer, customScalarAdapters, value)

    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriNorPlayQuery) {
        // Keys come out in this order: after if present, then first, id, and imageSize if present.
        // An optional that is not b_2 has its key omitted entirely.
        if (value.after is app.graphql2.b0_2.b_2) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
        }
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.imageSize)
        }
    }
}
