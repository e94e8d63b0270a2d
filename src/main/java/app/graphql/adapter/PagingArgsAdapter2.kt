package app.graphql.adapter

import app.graphql3.TrackLyricsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Writes TrackLyricsPaginationQuery variables; d() always throws.
 */
public object PagingArgsAdapter2 : Adapter<TrackLyricsPaginationQuery> {
  // Variables are only ever written
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackLyricsPaginationQuery =
      throw UnsupportedOperationException()

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackLyricsPaginationQuery,
  ) {
    write(writer, customScalarAdapters, value)
  }
  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackLyricsPaginationQuery,
  ) {
    // id is always written. after and first are written only when they are app.graphql2.b0_2.b_2; otherwise
    // their keys are left out.
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, value.id)
    val after = value.after
    if (after is app.graphql2.Optional2.Present) {
      writer.J0("after")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, after)
    }
    // Serialize `first`:
    val first = value.first
    if (first is app.graphql2.Optional2.Present) {
      writer.J0("first")
      Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, first)
    }
  }
}
