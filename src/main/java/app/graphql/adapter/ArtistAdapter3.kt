/*
 * Converts an ArtistTracksPageQuery.Catalog to and from JSON through its single artist field. d
 * builds the Catalog from a JsonReader2 and f emits it to a JsonWriter. Both directions hand the
 * artist value to TypedEntityAdapter2, wrapped in ObjectAdapter and then Adapters.b, so they share
 * one field layout.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("ClassName")
object `ArtistAdapter3` : Adapter<app.graphql3.ArtistTracksPageQuery.Catalog> {
	override fun d(
		reader: JsonReader2,
		customScalarAdapters: CustomScalarAdapters
	): app.graphql3.ArtistTracksPageQuery.Catalog {
		// Stays null if the loop ends before branch 0 runs, and the Catalog is then built with a
		// null artist instead of failing.
		var artist: app.graphql3.ArtistTracksPageQuery.Artist? = null

		while (true) {
			// Branch 0 fills artist; any other value returned by reader.C0 ends the loop.
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> {
					// nullable, buffered object adapter
					artist = Adapters.b(ObjectAdapter(TypedEntityAdapter2, true)).d(reader, customScalarAdapters)
				}

				else -> {
					break
				}
			}
		}
		return app.graphql3.ArtistTracksPageQuery.Catalog(
				artist = artist,
		)
	}

	private val RESPONSE_NAMES = listOf("artist")

	override fun f(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: app.graphql3.ArtistTracksPageQuery.Catalog
	) {
		writer.J0("artist")
		// Uses the same ObjectAdapter(TypedEntityAdapter2, true) wrapping as d; change both together.
		Adapters.b(ObjectAdapter(TypedEntityAdapter2, true)).f(writer, customScalarAdapters, value.artist)
	}
}
