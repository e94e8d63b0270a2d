/*
 * Converts AddTrackToFavoritesMutation.Data, whose single required favorites field is passed to
 * AddTrackAdapter through Adapters.c in both directions. f writes the "favorites" key and then the
 * nested value. d fills favorites from branch 0 of its reader.C0 loop.
 */
package app.graphql.adapter

import app.graphql3.AddTrackToFavoritesMutation
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

internal object FavoritesAdapter2 : Adapter<AddTrackToFavoritesMutation.Data> {
	override fun d(
		reader: JsonReader2,
		customScalarAdapters: CustomScalarAdapters
	): AddTrackToFavoritesMutation.Data {
		var favorites: AddTrackToFavoritesMutation.Favorites? = null

		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> {
					favorites = Adapters.c(AddTrackAdapter).d(reader, customScalarAdapters)
				}
				else -> {
					break
				}
			}
		}
		// favorites!! throws NullPointerException if no branch 0 occurred before the loop broke.
		return AddTrackToFavoritesMutation.Data(
			favorites = favorites!!
		)
	}

	private val RESPONSE_NAMES = listOf("favorites")

	override fun f(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: AddTrackToFavoritesMutation.Data
	) {
		writer.J0("favorites")
		Adapters.c(AddTrackAdapter).f(writer, customScalarAdapters, value.favorites)
	}
}
