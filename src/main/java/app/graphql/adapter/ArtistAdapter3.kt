package app.graphql.adapter

@Suppress("ClassName")
object `ArtistAdapter3` : o8.b_2<app.graphql3.ArtistTracksPageQuery.Catalog> {
	override fun d(
		reader: s8.e_2,
		customScalarAdapters: o8.o_2
	): app.graphql3.ArtistTracksPageQuery.Catalog {
		var artist: app.graphql3.ArtistTracksPageQuery.Artist? = null

		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> {
					// nullable, buffered object adapter
					artist = o8.d_2.b(o8.y_2(TypedEntityAdapter2, true)).d(reader, customScalarAdapters)
				}

				else -> {
					break
				}
			}
		}
		// artist stays null if the key never matched. No !! check applies here, unlike the
		// required fields.
		return app.graphql3.ArtistTracksPageQuery.Catalog(
				artist = artist,
		)
	}

	private val RESPONSE_NAMES = listOf("artist")

	override fun f(
		writer: s8.f,
		customScalarAdapters: o8.o_2,
		value: app.graphql3.ArtistTracksPageQuery.Catalog
	) {
		writer.J0("artist")
		// Uses the same o8.y_2(TypedEntityAdapter2, true) wrapping as d; change both together.
		o8.d_2.b(o8.y_2(TypedEntityAdapter2, true)).f(writer, customScalarAdapters, value.artist)
	}
}
