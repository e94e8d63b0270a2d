package app.graphql.adapter

@Suppress("ClassName")
internal object `PlaylistsAdapter3` : o8.b_2<app.graphql3.AddAlbumToPlaylistMutation.AddAlbumToPlaylistData> {
	override fun d(
			reader: s8.e_2,
			customScalarAdapters: o8.o_2
	): app.graphql3.AddAlbumToPlaylistMutation.AddAlbumToPlaylistData {
		var playlists: app.graphql3.AddAlbumToPlaylistMutation.AddAlbumToPlaylistPlaylists? = null
		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				// Index 0 maps to "playlists", the only entry in RESPONSE_NAMES; any other result
				// breaks.
				0 -> playlists = o8.d_2.c(app.graphql.adapter.AddAlbumAdapter2).d(reader, customScalarAdapters)
				else -> break
			}
		}
		// playlists is required, so the !! throws NullPointerException when it was never read.
		return app.graphql3.AddAlbumToPlaylistMutation.AddAlbumToPlaylistData(
				playlists = playlists!!
		)
	}

	private val RESPONSE_NAMES = listOf("playlists")

	override fun f(
			writer: s8.f,
			customScalarAdapters: o8.o_2,
			value: app.graphql3.AddAlbumToPlaylistMutation.AddAlbumToPlaylistData
	) {
		writer.J0("playlists")
		o8.d_2.c(app.graphql.adapter.AddAlbumAdapter2).f(writer, customScalarAdapters, value.playlists)
	}
}
