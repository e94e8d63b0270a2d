package app.graphql.adapter

import app.graphql3.FavoriteAlbumsQuery

@Suppress("ClassName")
internal object `FavoritesDeltaSyncAdapter` : o8.b_2<FavoriteAlbumsQuery.Me> {
	override fun f(
		writer: s8.f,
		customScalarAdapters: o8.o_2,
		value: FavoriteAlbumsQuery.Me
	) {
		writer.J0("favorites")
		o8.d_2.c(AlbumsAdapter).f(writer, customScalarAdapters, value.favorites)
		writer.J0("deltaSync")
		o8.d_2.c(FavoriteAlbumsAdapter).f(writer, customScalarAdapters, value.deltaSync)
	}

	/**
	 * The when branches in d rely on this order: 0 is favorites and 1 is deltaSync.
	 */
	val RESPONSE_NAMES: List<String> = listOf("favorites", "deltaSync")

	override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FavoriteAlbumsQuery.Me {
		var favorites: FavoriteAlbumsQuery.Favorites? = null
		var deltaSync: FavoriteAlbumsQuery.DeltaSync? = null
		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> favorites = o8.d_2.c(AlbumsAdapter).d(reader, customScalarAdapters)
				1 -> deltaSync = o8.d_2.c(FavoriteAlbumsAdapter).d(reader, customScalarAdapters)
				else -> break
			}
		}
		// Both fields are required. Either one missing throws NullPointerException, and favorites
		// is checked first.
		return FavoriteAlbumsQuery.Me(
				favorites = favorites!!,
				deltaSync = deltaSync!!
		)
	}
}
