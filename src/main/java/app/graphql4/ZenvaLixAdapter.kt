package app.graphql4

@Suppress("UNCHECKED_CAST")
object ZenvaLixAdapter : o8.b_2<PlaylistFragment> {
    @JvmField val RESPONSE_KEYS = listOf("__typename", "zenvaLix")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaylistFragment = reader.readFrom(customScalarAdapters)

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: PlaylistFragment) = writer.writeTo(customScalarAdapters, value)


    /**
     * Index 0 is "__typename" and 1 is "zenvaLix", following RESPONSE_KEYS; reordering that
     * list would swap the branches.
     */
    @JvmStatic
    fun s8.e_2.readFrom(customScalarAdapters: o8.o_2): PlaylistFragment {
        var typename: String? = null
        var zenvaLix: PlaylistFragment.ZenvaLix? = null

        while (true) {
            when (C0(RESPONSE_KEYS)) {
                0 -> typename = o8.d_2.a.d(this, customScalarAdapters)
                1 -> zenvaLix = o8.y_2(TypenameWrapperAdapter2, true).d(this, customScalarAdapters) as PlaylistFragment.ZenvaLix
                else -> break
            }
        }

        l()
        // Preview fields come from the same reader once the key loop ends, so this call must
        // follow it.
        val zenvaLixPreview = ZenvaLixPreviewAdapter.readFrom(this, customScalarAdapters)

        // A missing "__typename" or "zenvaLix" throws NullPointerException.
        return PlaylistFragment(typename!!, zenvaLix!!, zenvaLixPreview)
    }


    @JvmStatic
    fun s8.f.writeTo(customScalarAdapters: o8.o_2, value: PlaylistFragment) {
        J0("__typename"); o8.d_2.a.f(this, customScalarAdapters, value.typename)
        J0("zenvaLix")
        // Buffered object: unless already writing into a map, the object is built in a map writer first
        if (this !is s8.h_2) {
            val bufferWriter = s8.h_2()
            bufferWriter.i()
            TypenameWrapperAdapter2.f(bufferWriter, customScalarAdapters, value.zenvaLix)
            bufferWriter.d()
            s8.a_2.a(this, bufferWriter.e()!!)
        } else {
            i()
            TypenameWrapperAdapter2.f(this, customScalarAdapters, value.zenvaLix)
            d()
        }

        // Written last, mirroring the read order in readFrom.
        ZenvaLixPreviewAdapter.write(this, customScalarAdapters, value.zenvaLixPreview)
    }
}
