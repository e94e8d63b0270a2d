/*
 * Serializes ZenvoTorCategoryLiveRadiosPaginationQuery variables as JSON for sending. Reading is
 * unsupported, so d throws. f forwards to writeInput, which always writes first and id and writes
 * after and imageSize only for app.graphql2.b0_2.b_2 values.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ItemPageInputAdapter : Adapter<ZenvoTorCategoryLiveRadiosPaginationQuery> {
  override fun d(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): ZenvoTorCategoryLiveRadiosPaginationQuery {
    // Thrown on every call, whatever the reader holds.
    throw IllegalStateException("Input adapter cannot read a response")
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZenvoTorCategoryLiveRadiosPaginationQuery,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  /**
   * Output order is after, first, id, imageSize. Unlike OrderedPageInputAdapter and
   * CriteriaPageInputAdapter, there is no orderBy key here.
   */
  fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZenvoTorCategoryLiveRadiosPaginationQuery,
  ) {
    val __after = value.after
    // after is left out entirely unless it is an app.graphql2.b0_2.b_2. No null is written in its place.
    if (__after is app.graphql2.b0_2.b_2) {
      writer.J0("after")
      Adapters.d(
        Adapters.e
      ).f(writer, customScalarAdapters, __after)
    }

    writer.J0("first")
    Adapters.b.f(writer, customScalarAdapters, value.first)

    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, value.id)

    val __imageSize = value.imageSize
    // Uses the same type test as after, but the value goes through Adapters.f_3 instead of
    // Adapters.e.
    if (__imageSize is app.graphql2.b0_2.b_2) {
      writer.J0("imageSize")
      Adapters.d(
        Adapters.f_3
      ).f(writer, customScalarAdapters, __imageSize)
    }
  }
}
