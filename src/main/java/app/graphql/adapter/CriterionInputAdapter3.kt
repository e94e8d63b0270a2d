/*
 * Writes the variables of SearchAlbumsPaginationQuery as JSON input. criterion is always written,
 * and three more fields are each written only when their value is a b_2.
 */
package app.graphql.adapter

import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableIntAdapter
import app.graphql2.NullableStringAdapter
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.graphql2.present
import app.graphql3.SearchAlbumsPaginationQuery
import app.json2.JsonWriter

object CriterionInputAdapter3 {
    fun writeCriterionInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchAlbumsPaginationQuery) {
        writer.name("criterion")
        // criterion is required and always written first.
        StringAdapter.toJson(writer, customScalarAdapters, value.criterion)
        val after = value.after
        // after, first and imageSize are checked on their own; for example, if only first is a
        // b_2, the output holds just the criterion and first keys.
        if (after is app.graphql2.b0_2.b_2) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
        val first = value.first
        if (first is app.graphql2.b0_2.b_2) {
            writer.name("first")
            // first goes through NullableIntAdapter.present(), the same chain imageSize uses
            // below, while after uses the string version.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
        }
        val imageSize = value.imageSize
        if (imageSize is app.graphql2.b0_2.b_2) {
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, imageSize)
        }
    }
}
