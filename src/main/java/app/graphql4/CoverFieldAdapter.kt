package app.graphql4

object CoverFieldAdapter : o8.b_2<CoverField> {
  val responseNames = listOf(
    "__typename",
    "cover",
  )

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): CoverField {
    var typename: String? = null
    var cover: String? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
        1 -> cover = o8.d_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object
    reader.l()
    val coverFragment = CoverFragmentAdapter.read(reader, customScalarAdapters)
    // Both typename and cover are required, and a missing one throws at its !!.
    return CoverField(
      typename = typename!!,
      cover = cover!!,
      coverFragment = coverFragment,
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: CoverField) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)
    writer.J0("cover")
    o8.d_2.a.f(writer, customScalarAdapters, value.cover)
    CoverFragmentAdapter.RESPONSE_NAMES
    // coverFragment's fields join the same object, with no field name of their own.
    CoverFragmentAdapter.write(writer, customScalarAdapters, value.coverFragment)
  }
}
