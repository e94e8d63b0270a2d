package app.graphql.adapter

import app.graphql3.AddTrackToFavoritesMutation

internal object FavoritesAdapter2 : o8.b_2<AddTrackToFavoritesMutation.Data> {
	override fun d(
		reader: s8.e_2,
		customScalarAdapters: o8.o_2
	): AddTrackToFavoritesMutation.Data {
		var favorites: AddTrackToFavoritesMutation.Favorites? = null

		// Loops until C0 returns anything but 0. A repeated favorites match overwrites the earlier
		// value.
		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> {
					favorites = o8.d_2.c(AddTrackAdapter).d(reader, customScalarAdapters)
				}
				else -> {
					break
				}
			}
		}
		// favorites!! throws NullPointerException when the key never matched.
		return AddTrackToFavoritesMutation.Data(
			favorites = favorites!!
		)
	}

	private val RESPONSE_NAMES = listOf("favorites")

	override fun f(
		writer: s8.f,
		customScalarAdapters: o8.o_2,
		value: AddTrackToFavoritesMutation.Data
	) {
		writer.J0("favorites")
		o8.d_2.c(AddTrackAdapter).f(writer, customScalarAdapters, value.favorites)
	}
}
