/*
 * Handles NotificationPreviewConnectionFragment.PageInfo as a "__typename" string followed by
 * page-info fields owned by PageInfoAdapter2. The Adapter type is Any, so f casts its argument
 * back to PageInfo.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ProfileTypeAdapter : Adapter<Any> {
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NotificationPreviewConnectionFragment.PageInfo {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = Adapters.a.d(reader, customScalarAdapters)
            else -> break
        }

        // l() comes before PageInfoAdapter2.read, which gets the same reader.
        reader.l()
		val pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)

        // Without "__typename" this throws NullPointerException.
        return NotificationPreviewConnectionFragment.PageInfo(typename!!, pageInfoFragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val pageInfo = value as NotificationPreviewConnectionFragment.PageInfo
        writer.J0("__typename"); Adapters.a.f(writer, customScalarAdapters, pageInfo.typename); PageInfoAdapter2.write(writer, customScalarAdapters, pageInfo.pageInfoFragment);
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}
