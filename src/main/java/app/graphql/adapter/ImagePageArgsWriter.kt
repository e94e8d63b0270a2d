package app.graphql.adapter

import app.graphql3.ChartItemsPaginationQuery as PaginatedItemsQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Writes PaginatedItemsQuery variables; d() always throws.
 */
public object ImagePageArgsWriter : Adapter<PaginatedItemsQuery> {
  // Variables are only ever written
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PaginatedItemsQuery =
      throw UnsupportedOperationException()

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaginatedItemsQuery,
  ) {
    write(writer, customScalarAdapters, value)
  }
  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaginatedItemsQuery,
  ) {
    // Serialize `after`:
    val after = value.after
    // after, first and imageSize are written only when they are app.graphql2.Optional.Present; otherwise their keys
    // are omitted.
    if (after is app.graphql2.Optional.Present) {
      writer.J0("after")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, after)
    }
    // Serialize `first`:
    val first = value.first
    if (first is app.graphql2.Optional.Present) {
      writer.J0("first")
      Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, first)
    }
    // id is always written.
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, value.id)
    // Serialize `imageSize`:
    val imageSize = value.imageSize
    if (imageSize is app.graphql2.Optional.Present) {
      writer.J0("imageSize")
      // imageSize is wrapped with Adapters.f_3, the same as first.
      Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
    }
  }
}
