package app.graphql4

object NameValueAdapter : o8.b_2<ThumbnailLinkFragment> {
  val responseNames = listOf(
    "name",
    "value",
  )

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ThumbnailLinkFragment {
    var name: String? = null
    var value: String? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> name = o8.d_2.a.d(reader, customScalarAdapters)
        1 -> value = o8.d_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both name and value are required, and either one missing throws at its !!.
    return ThumbnailLinkFragment(
      name = name!!,
      value = value!!,
    )
  }

  /**
   * Here value is the whole fragment, and value.value is its field.
   */
  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ThumbnailLinkFragment) {
    writer.J0("name")
    o8.d_2.a.f(writer, customScalarAdapters, value.name)
    writer.J0("value")
    o8.d_2.a.f(writer, customScalarAdapters, value.value)
  }
}
