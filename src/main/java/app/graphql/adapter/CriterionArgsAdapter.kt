/*
 * Writes SearchMixedSectionsQuery's arguments: criterion on every call, then imageSize and
 * itemsLimit, each only when it is a b_2.
 */
package app.graphql.adapter

import app.graphql3.SearchMixedSectionsQuery
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

object CriterionArgsAdapter {

    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMixedSectionsQuery) {
        writer.J0("criterion")
        Adapters.a.f(writer, customScalarAdapters, value.criterion)
        // Optional arguments are written only when present
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
        // itemsLimit is checked on its own, so either optional argument can appear without the
        // other; both go through the same Adapters.d(Adapters.f_3) writer.
        if (value.itemsLimit is app.graphql2.b0_2.b_2) {
            writer.J0("itemsLimit")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.itemsLimit)
        }
    }
}
