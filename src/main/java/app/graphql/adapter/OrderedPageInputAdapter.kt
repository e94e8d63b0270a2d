/*
 * Serializes AlbumArtistAlbumsPaginationQuery variables as JSON. Reading is not supported, so d
 * throws. f forwards to writeInput, which writes first, id and orderBy every time and includes
 * after and imageSize only when they are app.graphql2.b0_2.b_2 instances.
 */
package app.graphql.adapter

import app.graphql3.AlbumArtistAlbumsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object OrderedPageInputAdapter : Adapter<AlbumArtistAlbumsPaginationQuery> {
  override fun d(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): AlbumArtistAlbumsPaginationQuery {
    // Every call throws IllegalStateException.
    throw IllegalStateException("Input adapter cannot read a response")
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AlbumArtistAlbumsPaginationQuery,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  /**
   * Key order is after, first, id, orderBy, imageSize. This is the CriteriaPageInputAdapter
   * sequence without criterion.
   */
  fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AlbumArtistAlbumsPaginationQuery,
  ) {
    val __after = value.after
    // after is written only when it is an app.graphql2.b0_2.b_2. Otherwise the key is left out entirely
    // rather than sent as null.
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

    // orderBy is required and goes out as its rawValue through writer.E, not through an Adapters
    // wrapper.
    writer.J0("orderBy")
    value.orderBy.let { writer.E(it.rawValue) }

    val __imageSize = value.imageSize
    if (__imageSize is app.graphql2.b0_2.b_2) {
      writer.J0("imageSize")
      Adapters.d(
        Adapters.f_3
      ).f(writer, customScalarAdapters, __imageSize)
    }
  }
}
