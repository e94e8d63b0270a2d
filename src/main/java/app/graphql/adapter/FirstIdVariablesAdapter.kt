/*
 * Writes the variables of RalriNorCategoryPageQuery to a JsonWriter; d throws, so the object only
 * writes. f forwards to writeVariables, which is @JvmStatic and can therefore be called on the
 * class from Java. Presence is tested with app.graphql2.Optional2.Present, where the sibling
 * adapters test app.graphql2.Optional.Present.
 */
package app.graphql.adapter

import app.graphql3.RalriNorCategoryPageQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

internal object FirstIdVariablesAdapter : Adapter<`RalriNorCategoryPageQuery`> {
    @JvmStatic
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: `RalriNorCategoryPageQuery`) {
        // There is no after key here. first and imageSize are written only when they are an
        // app.graphql2.b0_2.b_2, and are omitted otherwise.
        if (value.first is app.graphql2.Optional2.Present) {
          writer.J0("first")
          Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.first)
        }
        // id has no presence check, so with first and imageSize both absent the output holds only
        // the id key.
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        if (value.imageSize is app.graphql2.Optional2.Present) {
          writer.J0("imageSize")
          Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: `RalriNorCategoryPageQuery`) {
        writeVariables(writer, customScalarAdapters, value)
    }

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): `RalriNorCategoryPageQuery` {
        // Reading these variables back is unsupported; any call throws IllegalStateException
        // through error().
        error("Input type used in output position")
    }
}
