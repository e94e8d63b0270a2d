/*
 * Reads and writes the one-field banners object through companion functions; the instance methods
 * d and f only forward to them. Reading loops until C0 returns an index with no branch, filling
 * banners through an ObjectAdapter over BannerAdapter. Writing emits the same name and hands the
 * value to BannerAdapter, buffering first when the target is not a BufferedJsonWriter.
 */
package app.graphql4

import java.io.IOException
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

/** A layout item's banners branch: its banners field, read by BannerAdapter. */
class BannersAdapter : Adapter<FragmentModels.Branch<BannerPreviewConnection>> {

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FragmentModels.Branch<BannerPreviewConnection> =
        fromJson(reader, customScalarAdapters)

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentModels.Branch<BannerPreviewConnection>) {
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
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): FragmentModels.Branch<BannerPreviewConnection> {
            var banners: FragmentModels.Field<BannerPreviewConnection>? = null
            loop@ while (true) {
                when (reader.C0(NAMES)) {
                    0 -> banners = ObjectAdapter(BannerAdapter, true).d(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If banners never arrived, banners!! throws NullPointerException. A missing field
            // therefore fails the read instead of building a Branch that holds null.
            return FragmentModels.Branch(
                fragment = banners!!
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FragmentModels.Branch<BannerPreviewConnection>,
        ) {
            writer.J0("banners")
            val banners = value.fragment
            // A writer that is not a map writer gets the object buffered first
            if (writer !is BufferedJsonWriter) {
                val buffer = BufferedJsonWriter()
                buffer.i()
                BannerAdapter.f(buffer, customScalarAdapters, banners)
                buffer.d()
                // The buffer's e() must return non-null here; otherwise !! throws before anything
                // reaches the outer writer.
                val root = buffer.e()!!
                writeAny(writer, root)
            } else {
                // The target already is a BufferedJsonWriter, so BannerAdapter writes into it
                // directly, inside the same i()/d() bracket as the buffered path.
                writer.i()
                BannerAdapter.f(writer, customScalarAdapters, banners)
                writer.d()
            }
        }
    }
}
