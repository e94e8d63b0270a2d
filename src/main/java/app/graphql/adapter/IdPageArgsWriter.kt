package app.graphql.adapter

import app.graphql3.RalriNorTracksPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Writes RalriNorTracksPaginationQuery variables; d() always throws.
 */
public object IdPageArgsWriter : Adapter<RalriNorTracksPaginationQuery> {
  // Variables are only ever written
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RalriNorTracksPaginationQuery =
      throw UnsupportedOperationException()

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RalriNorTracksPaginationQuery,
  ) {
    write(writer, customScalarAdapters, value)
  }
  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RalriNorTracksPaginationQuery,
  ) {
    // Serialize `after`:
    val after = value.after
    // after and imageSize are written only when they are app.graphql2.b0_2.b_2; otherwise their keys are
    // omitted.
    if (after is app.graphql2.Optional2.Present) {
      writer.J0("after")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, after)
    }
    // first and id are always written; first uses Adapters.b directly, without the Adapters.d wrapper.
    writer.J0("first")
    Adapters.b.f(writer, customScalarAdapters, value.first)
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, value.id)
    // Serialize `imageSize`:
    val imageSize = value.imageSize
    if (imageSize is app.graphql2.Optional2.Present) {
      writer.J0("imageSize")
      Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
    }
  }
}
