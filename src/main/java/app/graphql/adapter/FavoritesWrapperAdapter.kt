package app.graphql.adapter

@Suppress("ClassName")
internal object `FavoritesWrapperAdapter` : o8.b_2<app.graphql3.RemoveTrackFromFavoritesMutation.Data> {
	override fun d(
			reader: s8.e_2,
			customScalarAdapters: o8.o_2
	): app.graphql3.RemoveTrackFromFavoritesMutation.Data {
		var favorites: app.graphql3.RemoveTrackFromFavoritesMutation.Favorites? = null
		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				// Any index other than 0 breaks the loop, and a repeated "favorites" match
				// overwrites the earlier value.
				0 -> favorites = o8.d_2.c(app.graphql.adapter.RemoveTrackAdapter).d(reader, customScalarAdapters)
				else -> break
			}
		}
		// Throws NullPointerException if favorites was never read.
		return app.graphql3.RemoveTrackFromFavoritesMutation.Data(
				favorites = favorites!!
		)
	}

	private val RESPONSE_NAMES = listOf("favorites")

	override fun f(
			writer: s8.f,
			customScalarAdapters: o8.o_2,
			value: app.graphql3.RemoveTrackFromFavoritesMutation.Data
	) {
		writer.J0("favorites")
		o8.d_2.c(app.graphql.adapter.RemoveTrackAdapter).f(writer, customScalarAdapters, value.favorites)
	}
}
