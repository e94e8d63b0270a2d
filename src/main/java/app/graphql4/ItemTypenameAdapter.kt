package app.graphql4

object ItemTypenameAdapter : o8.b_2<Item> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Item {
    var __typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          __typename = o8.d_2.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // ItemFragmentAdapter reads from the same reader once the __typename loop ends.
    reader.l()
    val itemFragment = ItemFragmentAdapter.d(reader, customScalarAdapters)
    // A missing __typename throws IllegalStateException here.
    return Item(
      __typename = checkNotNull(__typename),
      itemFragment = itemFragment
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Item) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
    // The fragment's fields follow __typename in the same object.
    ItemFragmentAdapter.f(writer, customScalarAdapters, value.itemFragment)
  }
}
