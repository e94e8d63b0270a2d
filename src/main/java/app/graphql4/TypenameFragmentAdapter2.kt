/*
 * Converts TrackPreviewConnectionFragment.PageInfo, imported under the alias PageInfoWrapper,
 * between JSON and objects. __typename is handled first, then PageInfoAdapter2's read and write
 * handle the page info fields of the same object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils
import app.graphql4.TrackPreviewConnectionFragment as PageInfoWrapper

object TypenameFragmentAdapter2 : Adapter<Any> {
  val RESPONSE_NAMES = MiscUtils.listOfSingle("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.promoteName()
   val pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)
    // A page info object that lacks __typename throws at the !!.
    return PageInfoWrapper.PageInfo(typename!!, pageInfoFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {

    // The Adapter is typed over Any, so this cast enforces the PageInfo type and throws
    // ClassCastException for anything else.
    value as PageInfoWrapper.PageInfo
    writer.writeName("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
  }
}
