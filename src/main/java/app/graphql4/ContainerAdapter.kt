/*
 * Converts BannerPreviewConnection.BannerPreviewItem to and from JSON. Only __typename is taken by
 * name, and ExternalLinksAdapter parses and writes the rest of the same object as the banner
 * preview fragment.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ContainerAdapter : Adapter<BannerPreviewConnection.BannerPreviewItem> {

  val RESPONSE_NAMES = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BannerPreviewConnection.BannerPreviewItem {

    var typeName: String? = null

    // The first name other than __typename hands control to the fragment branch, so __typename
    // must come first or the !! there throws.
    readMaybe@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = stringAdapter.fromJson(reader, customScalarAdapters)
        else -> {

          // Go back to the start of the object so the fragment adapter can read it
          reader.promoteName()
	
          val bannerPreviewFragment = ExternalLinksAdapter.read(reader, customScalarAdapters)

          return BannerPreviewConnection.BannerPreviewItem(
            typeName = typeName!!,

            bannerPreviewFragment = bannerPreviewFragment
          )
        }
      }
    }
  }

  @Suppress("NAME_SHADOWING")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannerPreviewConnection.BannerPreviewItem) {

    writer.writeName("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.typeName)

    val readRESPONSE_NAMES = ExternalLinksAdapter.RESPONSE_NAMES
    // Fragment fields are written flat after __typename, with no nested object.
    ExternalLinksAdapter.write(writer, customScalarAdapters, value.bannerPreviewFragment)
  }
}
