/*
 * Converts a track's featuredArtists object, whose only field is items. The private Fields adapter
 * reads and writes items, and FeaturedArtistAdapter forwards every call to Adapters.c(Fields)
 * through Kotlin delegation.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes the featuredArtists object of a track, braces included (TrackAdapter reads it through optional()). */
object FeaturedArtistAdapter : Adapter<app.graphql4.TrackWithoutAlbumPreview.FeaturedArtist> by Adapters.c(Fields) {
    private object Fields : Adapter<app.graphql4.TrackWithoutAlbumPreview.FeaturedArtist> {
        /**
         * Only items is matched, so index 0 is the single when branch in d.
         */
        val RESPONSE_NAMES = listOf("items")

        override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.TrackWithoutAlbumPreview.FeaturedArtist {
            var items: List<app.graphql4.TrackWithoutAlbumPreview.Item>? = null
            // Stops at the first result other than 0. A missing items stays null, so an object
            // without it still yields a FeaturedArtist.
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> items = Adapters.b(Adapters.a(Adapters.c(app.graphql.adapter.TypenamedItemAdapter, true))).d(reader, customScalarAdapters)
                    else -> break
                }
            }
            return app.graphql4.TrackWithoutAlbumPreview.FeaturedArtist(items = items)
        }

        /**
         * Writes only the items name and value; the TypenamedItemAdapter chain mirrors the one d
         * reads with and is built anew on each call.
         */
        override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.TrackWithoutAlbumPreview.FeaturedArtist) {
            writer.J0("items")
            Adapters.b(Adapters.a(Adapters.c(app.graphql.adapter.TypenamedItemAdapter, true))).f(writer, customScalarAdapters, value.items)
        }
    }
}
