package app.graphql4

object PageItemAdapter : o8.b_2<Any> {
  /**
   * Here pageItemId is index 0 and __typename is index 1, the reverse of the other adapters'
   * order.
   */
  val responseNames = listOf(
    "pageItemId",
    "__typename",
  )

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Any {
    var pageItemId: String? = null
    var typename: String? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> pageItemId = o8.d_2.a.d(reader, customScalarAdapters)
        1 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    return LayoutItem(
      pageItemId = pageItemId!!,
      typename = typename!!,
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
    value as LayoutItem
    // Fields are written in the same order as responseNames.
    writer.J0("pageItemId")
    o8.d_2.a.f(writer, customScalarAdapters, value.pageItemId)
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)
  }
}
