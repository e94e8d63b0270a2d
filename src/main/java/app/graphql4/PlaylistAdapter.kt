/*
 * Maps an ExternalLinks.Playlist to and from JSON holding a single playlist field. Both read and
 * write go through the same Adapters.b over ObjectAdapter(TypenameSectionAdapter, true) chain, and
 * d and f forward to read and write.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PlaylistAdapter : Adapter<ExternalLinks.Playlist> {
	public override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
			ExternalLinks.Playlist {
		var playlist: ExternalLinks.PlaylistData? = null

		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				// The result is cast to ExternalLinks.PlaylistData?, so a non-null value of
				// another type throws ClassCastException.
				0 -> playlist = Adapters.b(
					ObjectAdapter(TypenameSectionAdapter, true)
				).d(reader, customScalarAdapters) as ExternalLinks.PlaylistData?
				else -> break
			}
		}

		// playlist has no !!, so a response without the field, or with the chain returning null,
		// gives a null playlist instead of throwing.
		return ExternalLinks.Playlist(
			playlist = playlist
		)
	}

	public override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
	ExternalLinks.Playlist) {
		writer.J0(PLAYLIST)
		Adapters.b(ObjectAdapter(TypenameSectionAdapter, true))
			.f(writer, customScalarAdapters, value.playlist)
	}

	public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExternalLinks.Playlist =
		read(reader, customScalarAdapters)

	public override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalLinks.Playlist) =
		write(writer, customScalarAdapters, value)

  val PLAYLIST = "playlist"

  /**
   * Index 0 in read is playlist.
   */
  val RESPONSE_NAMES = listOf(PLAYLIST)
}
