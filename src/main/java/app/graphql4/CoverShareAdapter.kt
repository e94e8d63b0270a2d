/*
 * Converts ArtistPreviewFragment to and from JSON. fromJson fills __typename, cover and share from
 * the branches matching NAMES and stops on any other C0 result. It then calls reader.l() and has
 * ArtistLinkFragmentAdapter.read supply the link fragment. toJson writes the three fields and then
 * the link fragment through ArtistLinkFragmentAdapter.write. The instance methods d and f and the
 * companion read and write all forward to the same fromJson and toJson.
 */
package app.graphql4

import java.io.IOException
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

class CoverShareAdapter : Adapter<ArtistPreviewFragment> {

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistPreviewFragment =
        fromJson(reader, customScalarAdapters)

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistPreviewFragment) {
        toJson(writer, customScalarAdapters, value)
    }

    companion object {
        @JvmField
        val NAMES: List<String> = listOf(
            "__typename",
            "cover",
            "share",
        )

        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): ArtistPreviewFragment {
            // All three strings are required. Each !! below throws NullPointerException if its
            // field never arrived, so a missing cover or share fails the whole read.
            var typename: String? = null
            var cover: String? = null
            var share: String? = null
            loop@ while (true) {
                when (reader.C0(NAMES)) {
                    0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                    1 -> cover = Adapters.a.d(reader, customScalarAdapters)
                    2 -> share = Adapters.a.d(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // This call comes after the loop and before ArtistLinkFragmentAdapter reads from
            // the same reader. Keep that order.
            reader.l()
            val artistLinkFragment = ArtistLinkFragmentAdapter.read(reader, customScalarAdapters)
            // The constructor parameter is typeName, spelled differently from the typename local
            // and the __typename key.
            return ArtistPreviewFragment(
                typeName = typename!!,
                cover = cover!!,
                share = share!!,
                artistLinkFragment = artistLinkFragment
            )
        }

        /** The names under which the fragment's callers read and write it. */
        val RESPONSE_NAMES: List<String> get() = NAMES

        /**
         * read and write do exactly what fromJson and toJson do, so a change to either pair
         * changes both.
         */
        fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistPreviewFragment = fromJson(reader, customScalarAdapters)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistPreviewFragment) = toJson(writer, customScalarAdapters, value)

        @JvmStatic
        @Throws(IOException::class)
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ArtistPreviewFragment,
        ) {
            writer.J0("__typename")
            Adapters.a.f(writer, customScalarAdapters, value.typeName)
            writer.J0("cover")
            Adapters.a.f(writer, customScalarAdapters, value.cover)
            writer.J0("share")
            Adapters.a.f(writer, customScalarAdapters, value.share)
            // Written last, with no J0 call of its own, mirroring fromJson, where the link
            // fragment is read after the three named fields.
            ArtistLinkFragmentAdapter.write(writer, customScalarAdapters, value.artistLinkFragment)
        }
    }
}
