package app.graphql4

@Suppress("UNCHECKED_CAST")
object MixedContentsAdapter : o8.b_2<FragmentModels.MixedContentsData> {
    @JvmField val RESPONSE_KEYS: List<String> = listOf("mixedContents")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FragmentModels.MixedContentsData = reader.readFrom(customScalarAdapters)

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: FragmentModels.MixedContentsData) = writer.writeTo(customScalarAdapters, value)


    /**
     * Only "mixedContents" is recognized. Any other index ends the loop, and a repeated key keeps
     * the last value read.
     */
    @JvmStatic
    fun s8.e_2.readFrom(customScalarAdapters: o8.o_2): FragmentModels.MixedContentsData {
        var mixedContents: FragmentModels.MixedContents? = null

        while (true) {
            when (C0(RESPONSE_KEYS)) {
                // The result is cast to FragmentModels.MixedContents, so a value of another type
                // throws ClassCastException.
                0 -> mixedContents = o8.y_2(MixedContentItemAdapter, true).d(this, customScalarAdapters) as FragmentModels.MixedContents
                else -> break
            }
        }

        // Throws NullPointerException when "mixedContents" never appeared.
        return FragmentModels.MixedContentsData(mixedContents!!)
    }


    @JvmStatic
    fun s8.f.writeTo(customScalarAdapters: o8.o_2, value: FragmentModels.MixedContentsData) {
        J0("mixedContents")
        // Buffered object: unless already writing into a map, the object is built in a map writer first
        if (this !is s8.h_2) {
            val bufferWriter = s8.h_2()
            bufferWriter.i()
            MixedContentItemAdapter.f(bufferWriter, customScalarAdapters, value.mixedContents)
            bufferWriter.d()
            s8.a_2.a(this, bufferWriter.e()!!)
        } else {
            i()
            MixedContentItemAdapter.f(this, customScalarAdapters, value.mixedContents)
            d()
        }
    }
}
