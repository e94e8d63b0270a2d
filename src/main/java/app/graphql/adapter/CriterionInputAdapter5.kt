/*
 * Writes the variables of SearchArtistsPaginationQuery as named JSON fields. criterion is always
 * written. after, first and imageSize are written only when their Optional is Present. An Absent
 * value therefore leaves both the name and the value out of the output.
 */
package app.graphql.adapter

import app.graphql3.SearchArtistsPaginationQuery
import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableIntAdapter
import app.graphql2.NullableStringAdapter
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.json2.JsonWriter
import app.graphql2.present

object CriterionInputAdapter5 {
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchArtistsPaginationQuery) {
        writer.name("criterion")
        StringAdapter.toJson(writer, customScalarAdapters, value.criterion)
        // The same pattern repeats for each optional variable. The check skips Absent values, and
        // the present() adapter takes the Optional and writes its inner value through the nullable
        // adapter, so a Present null is written as JSON null.
        if (value.after is Optional.Present) {
            val afterResult = value.after
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, afterResult)
        }
        if (value.first is Optional.Present) {
            val firstResult = value.first
            writer.name("first")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, firstResult)
        }
        if (value.imageSize is Optional.Present) {
            val imageSizeResult = value.imageSize
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, imageSizeResult)
        }
    }
}
