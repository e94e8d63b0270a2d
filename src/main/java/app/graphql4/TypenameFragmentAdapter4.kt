package app.graphql4

object TypenameFragmentAdapter : o8.b_2<Any> {
  val responseNames = listOf(
    "__typename",
  )

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Any {
    var typename: String? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object
    reader.l()
    val pageInfo = PageInfoAdapter2.read(reader, customScalarAdapters)
    // d always returns PageInfo; f casts back to it and throws ClassCastException for anything
    // else.
    return PageInfo(
      typename = typename!!,
      pageInfo = pageInfo,
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
    value as PageInfo
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)
    PageInfoAdapter2.responseNames
    // pageInfo's fields follow __typename directly in the same object.
    PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfo)
  }
}
