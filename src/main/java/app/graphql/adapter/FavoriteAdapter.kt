package app.graphql.adapter

import app.graphql3.IsFavoriteQuery

/**
 * Maps the single required isFavorite field.
 */
public object FavoriteAdapter : o8.b_2<IsFavoriteQuery.IsFavoriteResult> {
  public val RESPONSE_NAMES: List<String> = listOf("isFavorite")

  public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): IsFavoriteQuery.IsFavoriteResult {
    var isFavorite: Boolean? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Index 0 is "isFavorite" in RESPONSE_NAMES.
        0 -> isFavorite = o8.d_2.c.d(reader, customScalarAdapters)
          else -> break
      }
    }
    // A missing key throws NullPointerException here; it does not default to false.
    return IsFavoriteQuery.IsFavoriteResult(
        isFavorite = isFavorite!!
    )
  }

  public override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    `value`: IsFavoriteQuery.IsFavoriteResult,
  ) {
    writer.J0("isFavorite")
    o8.d_2.c.f(writer, customScalarAdapters, value.isFavorite)
  }
}
