/*
 * Converts FragmentModels.MixedContentsData, whose only key "mixedContents" holds one object
 * handled by MixedContentItemAdapter. Reading wraps that adapter in ObjectAdapter and casts the
 * result to FragmentModels.MixedContents. Writing emits the key and runs MixedContentItemAdapter.f
 * either on a fresh BufferedJsonWriter, whose result then goes to writeAny, or directly on this
 * writer when it already is one. The d and f overrides just forward to the JVM-static extensions.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

@Suppress("UNCHECKED_CAST")
object MixedContentsAdapter : Adapter<FragmentModels.MixedContentsData> {
    @JvmField val RESPONSE_KEYS: List<String> = listOf("mixedContents")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FragmentModels.MixedContentsData = reader.readFrom(customScalarAdapters)

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentModels.MixedContentsData) = writer.writeTo(customScalarAdapters, value)


    @JvmStatic
    fun JsonReader2.readFrom(customScalarAdapters: CustomScalarAdapters): FragmentModels.MixedContentsData {
        var mixedContents: FragmentModels.MixedContents? = null

        while (true) {
            when (C0(RESPONSE_KEYS)) {
                // Position 0 in RESPONSE_KEYS; the nested object goes through ObjectAdapter around
                // MixedContentItemAdapter and is cast to MixedContents.
                0 -> mixedContents = ObjectAdapter(MixedContentItemAdapter, true).d(this, customScalarAdapters) as FragmentModels.MixedContents
                else -> break
            }
        }

        // A missing "mixedContents" key throws NullPointerException.
        return FragmentModels.MixedContentsData(mixedContents!!)
    }


    @JvmStatic
    fun JsonWriter.writeTo(customScalarAdapters: CustomScalarAdapters, value: FragmentModels.MixedContentsData) {
        J0("mixedContents")
        // Buffered object: unless already writing into a map, the object is built in a map writer first
        if (this !is BufferedJsonWriter) {
            val bufferWriter = BufferedJsonWriter()
            bufferWriter.i()
            MixedContentItemAdapter.f(bufferWriter, customScalarAdapters, value.mixedContents)
            bufferWriter.d()
            // e() must give a non-null result here, which writeAny then takes together with the
            // outer writer.
            writeAny(this, bufferWriter.e()!!)
        } else {
            i()
            MixedContentItemAdapter.f(this, customScalarAdapters, value.mixedContents)
            d()
        }
    }
}
