/*
 * Converts AddAlbumToPlaylistMutation.AddAlbumToPlaylistData, which has one required playlists
 * field. In both directions that field is delegated to AddAlbumAdapter2 through Adapters.c. f
 * writes the "playlists" key and then the nested object. d collects the field from branch 0 of its
 * reader.C0 loop.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("ClassName")
internal object `PlaylistsAdapter3` : Adapter<app.graphql3.AddAlbumToPlaylistMutation.AddAlbumToPlaylistData> {
	override fun d(
			reader: JsonReader2,
			customScalarAdapters: CustomScalarAdapters
	): app.graphql3.AddAlbumToPlaylistMutation.AddAlbumToPlaylistData {
		var playlists: app.graphql3.AddAlbumToPlaylistMutation.AddAlbumToPlaylistPlaylists? = null
		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> playlists = Adapters.c(app.graphql.adapter.AddAlbumAdapter2).d(reader, customScalarAdapters)
				else -> break
			}
		}
		// playlists!! throws NullPointerException if the loop broke before branch 0, so the field
		// is mandatory.
		return app.graphql3.AddAlbumToPlaylistMutation.AddAlbumToPlaylistData(
				playlists = playlists!!
		)
	}

	private val RESPONSE_NAMES = listOf("playlists")

	override fun f(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: app.graphql3.AddAlbumToPlaylistMutation.AddAlbumToPlaylistData
	) {
		writer.J0("playlists")
		Adapters.c(app.graphql.adapter.AddAlbumAdapter2).f(writer, customScalarAdapters, value.playlists)
	}
}
