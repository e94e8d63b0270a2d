package app.graphql.adapter

import app.graphql3.FavoriteArtistsQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Writes FavoriteArtistsQuery variables; d() always throws.
 */
public object OrderedPageArgsWriter : Adapter<FavoriteArtistsQuery> {
  // Variables are only ever written
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteArtistsQuery =
      throw UnsupportedOperationException()

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FavoriteArtistsQuery,
  ) {
    write(writer, customScalarAdapters, value)
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FavoriteArtistsQuery,
  ) {
    // first and orderBy are always written. after, criterion and imageSize are written only when
    // they are app.graphql2.b0_2.b_2.
    writer.J0("first")
    Adapters.b.f(writer, customScalarAdapters, value.first)
    val after = value.after
    if (after is app.graphql2.Optional2.Present) {
      writer.J0("after")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, after)
    }
    // Serialize `orderBy`:
    writer.J0("orderBy")
    val orderBy = value.orderBy
    // orderBy is written as its rawValue through writer.E rather than through an adapter.
    writer.E(orderBy.rawValue)
    // Serialize `criterion`:
    val criterion = value.criterion
    if (criterion is app.graphql2.Optional2.Present) {
      writer.J0("criterion")
      // criterion is wrapped with Adapters.e, the same as after.
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, criterion)
    }
    // Serialize `imageSize`:
    val imageSize = value.imageSize
    if (imageSize is app.graphql2.Optional2.Present) {
      writer.J0("imageSize")
      Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
    }
  }
}
