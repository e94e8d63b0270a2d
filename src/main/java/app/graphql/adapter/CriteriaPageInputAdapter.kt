/*
 * Serializes the variables of a PlaylistTracksPaginationQuery as JSON. It only writes, because d
 * always throws. f hands off to writeInput, which emits first, id and orderBy on every call, while
 * the runtime type of each of the three optional fields decides whether that field appears.
 */
package app.graphql.adapter

import app.graphql3.PlaylistTracksPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object CriteriaPageInputAdapter : Adapter<PlaylistTracksPaginationQuery> {
  override fun d(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): PlaylistTracksPaginationQuery {
    // Every call fails with IllegalStateException, so this adapter must never be given a reader.
    throw IllegalStateException("Input adapter cannot read a response")
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlaylistTracksPaginationQuery,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  /**
   * Keys go out in a fixed order: after, first, id, orderBy, criterion, imageSize. An optional key
   * that is skipped is simply absent from that sequence.
   */
  fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlaylistTracksPaginationQuery,
  ) {
    val __after = value.after
    // after, criterion and imageSize are each left out entirely unless the value is an
    // app.graphql2.b0_2.b_2. No null is written for them.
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

    writer.J0("orderBy")
    // orderBy is passed as its rawValue straight to writer.E, with no Adapters wrapper, unlike the
    // other fields.
    value.orderBy.let { writer.E(it.rawValue) }

    val __criterion = value.criterion
    if (__criterion is app.graphql2.b0_2.b_2) {
      writer.J0("criterion")
      Adapters.d(
        Adapters.e
      ).f(writer, customScalarAdapters, __criterion)
    }

    val __imageSize = value.imageSize
    // Uses the same type test as after and criterion, but the value goes through Adapters.f_3
    // instead of Adapters.e.
    if (__imageSize is app.graphql2.b0_2.b_2) {
      writer.J0("imageSize")
      Adapters.d(
        Adapters.f_3
      ).f(writer, customScalarAdapters, __imageSize)
    }
  }
}
