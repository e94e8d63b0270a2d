/*
 * Converts RemoveTrackFromFavoritesMutation.Data, whose one required favorites field is delegated
 * to RemoveTrackAdapter through Adapters.c in both directions. f writes the "favorites" key and
 * then the nested object. d loops on reader.C0 and fills favorites from branch 0.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("ClassName")
internal object `FavoritesWrapperAdapter` : Adapter<app.graphql3.RemoveTrackFromFavoritesMutation.Data> {
	override fun d(
			reader: JsonReader2,
			customScalarAdapters: CustomScalarAdapters
	): app.graphql3.RemoveTrackFromFavoritesMutation.Data {
		var favorites: app.graphql3.RemoveTrackFromFavoritesMutation.Favorites? = null
		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> favorites = Adapters.c(app.graphql.adapter.RemoveTrackAdapter).d(reader, customScalarAdapters)
				else -> break
			}
		}
		// favorites!! throws NullPointerException if the loop broke before branch 0, so a missing
		// field is rejected here.
		return app.graphql3.RemoveTrackFromFavoritesMutation.Data(
				favorites = favorites!!
		)
	}

	private val RESPONSE_NAMES = listOf("favorites")

	override fun f(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: app.graphql3.RemoveTrackFromFavoritesMutation.Data
	) {
		writer.J0("favorites")
		Adapters.c(app.graphql.adapter.RemoveTrackAdapter).f(writer, customScalarAdapters, value.favorites)
	}
}
