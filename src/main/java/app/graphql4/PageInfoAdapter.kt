/*
 * Reads and writes PlaylistTrackPreviewConnectionFragment's PageInfo as __typename plus a page
 * info fragment handled by PageInfoAdapter2. The JSON key is "__typename" while the Kotlin
 * property is typename, so reading and writing both map between the two names.
 */
package app.graphql4

import app.graphql4.PlaylistTrackPreviewConnectionFragment.PageInfo
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PageInfoAdapter : Adapter<PageInfo> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var __typename: String? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          __typename = Adapters.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    reader.l()
    val pageInfo = PageInfoAdapter2.read(reader, customScalarAdapters)
    // A missing __typename throws IllegalStateException here, after PageInfoAdapter2 has already
    // read its part.
    return PageInfo(
      typename = checkNotNull(__typename),
      pageInfoFragment = pageInfo
    )
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)
    PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
  }
}
