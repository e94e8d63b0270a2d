package app.graphql4

import java.io.IOException

/** A layout item's banners branch: its banners field, read by BannerAdapter. */
class BannersAdapter : o8.b_2<FragmentModels.Branch<BannerPreviewConnection>> {

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FragmentModels.Branch<BannerPreviewConnection> =
        fromJson(reader, customScalarAdapters)

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: FragmentModels.Branch<BannerPreviewConnection>) {
        toJson(writer, customScalarAdapters, value)
    }

    companion object {
        @JvmField
        val NAMES: List<String> = listOf(
            "banners",
        )

        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(
            reader: s8.e_2,
            customScalarAdapters: o8.o_2,
        ): FragmentModels.Branch<BannerPreviewConnection> {
            // This stays null unless branch 0 runs. The !! below then throws NullPointerException.
            var banners: FragmentModels.Field<BannerPreviewConnection>? = null
            loop@ while (true) {
                when (reader.C0(NAMES)) {
                    0 -> banners = o8.y_2(BannerAdapter, true).d(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return FragmentModels.Branch(
                fragment = banners!!
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toJson(
            writer: s8.f,
            customScalarAdapters: o8.o_2,
            value: FragmentModels.Branch<BannerPreviewConnection>,
        ) {
            writer.J0("banners")
            val banners = value.fragment
            // A writer that is not a map writer gets the object buffered first
            if (writer !is s8.h_2) {
                val buffer = s8.h_2()
                buffer.i()
                BannerAdapter.f(buffer, customScalarAdapters, banners)
                buffer.d()
                // Throws NullPointerException if e() yields null after d().
                val root = buffer.e()!!
                s8.a_2.a(writer, root)
            } else {
                // Both paths call BannerAdapter.f between i() and d(). Keep each pair matched.
                writer.i()
                BannerAdapter.f(writer, customScalarAdapters, banners)
                writer.d()
            }
        }
    }
}
