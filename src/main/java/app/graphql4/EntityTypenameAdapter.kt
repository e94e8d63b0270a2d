package app.graphql4

/** An item of a layout page's group: its __typename, then the same object read again as its LayoutItemSectionFragment. */
object EntityTypenameAdapter : o8.b_2<LayoutItemSectionConnectionFragment.Item> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): LayoutItemSectionConnectionFragment.Item {
    var __typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          __typename = o8.d_2.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // ContentSectionAdapter reads the section's fields only after the __typename loop.
    reader.l()
    val contentSection = ContentSectionAdapter.fromJson(reader, customScalarAdapters)
    // An absent __typename throws IllegalStateException instead of building a Section.
    return LayoutItemSectionConnectionFragment.Item(
      __typename = checkNotNull(__typename),
      layoutItemSectionFragment = contentSection
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: LayoutItemSectionConnectionFragment.Item
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
    // The section's fields are written after __typename into the same object.
    ContentSectionAdapter.toJson(writer, customScalarAdapters, value.layoutItemSectionFragment)
  }
}
