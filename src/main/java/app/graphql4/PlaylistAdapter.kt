package app.graphql4

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PlaylistAdapter : o8.b_2<ExternalLinks.Playlist> {
	public override fun read(reader: s8.e_2, customScalarAdapters: o8.o_2):
			ExternalLinks.Playlist {
		// Unlike singles, playlist is never asserted. A missing field leaves it null, and Playlist
		// is built with null.
		var playlist: ExternalLinks.PlaylistData? = null

		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> playlist = o8.d_2.b(
					o8.y_2(TypenameSectionAdapter, true)
				).d(reader, customScalarAdapters) as ExternalLinks.PlaylistData?
				else -> break
			}
		}

		return ExternalLinks.Playlist(
			playlist = playlist
		)
	}

	public override fun write(writer: s8.f, customScalarAdapters: o8.o_2, value:
	ExternalLinks.Playlist) {
		// Write uses the same adapter chain as read, so both sides must change together.
		writer.J0(PLAYLIST)
		o8.d_2.b(o8.y_2(TypenameSectionAdapter, true))
			.f(writer, customScalarAdapters, value.playlist)
	}

	public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ExternalLinks.Playlist =
		read(reader, customScalarAdapters)

	public override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ExternalLinks.Playlist) =
		write(writer, customScalarAdapters, value)

  val PLAYLIST = "playlist"

  val RESPONSE_NAMES = listOf(PLAYLIST)
}
