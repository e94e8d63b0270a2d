/*
 * Builds an ArtistPageFragment by reading one artist object several times. A first pass collects
 * __typename and similarArtists. Then, after each rewind, a separate section adapter reads the
 * header, popular tracks, albums, singles and appears-on sections from the same object. write
 * emits __typename and similarArtists, then lets each section adapter write its own fields into
 * that object, in the same section order as read.
 */
package app.graphql4

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Reads and writes ArtistPageFragment: the artist's __typename and similar artists, then each section
 * fragment read again from the same object (header, popular tracks, albums, singles, appears on).
 */
object ArtistPageFragmentAdapter {
    /**
     * The first pass reads only these two names; every other field is left for the section
     * adapters after a rewind.
     */
    val RESPONSE_NAMES = listOf("__typename", "similarArtists")

    fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistPageFragment {
        var typename: String? = null
        var similarArtists: ArtistSimilarArtistsSectionFragment.SimilarArtists? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> similarArtists = SimilarArtistsEntryAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each rewind puts the reader back at the object's start. Without it, a section adapter
        // would start where the last reader stopped and miss its fields.
        reader.rewind()
        // typename!! throws here, before any section is read, if __typename was absent. The header
        // section gets that same typename.
        val header = ArtistHeaderSectionFragment(typename!!, CoverShareAdapter.read(reader, customScalarAdapters))
        reader.rewind()
        val popularTracks = TracksContainerAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val albums = ChartAlbumsAdapter.read(reader, customScalarAdapters)
        reader.rewind()
        val singles = SinglesAdapter.read(reader, customScalarAdapters)
        reader.rewind()
        val appearsOnAlbums = AppearsOnAdapter.read(reader, customScalarAdapters)
        // typename needs no !! here because the !! above smart-casts the local to non-null.
        // similarArtists!! throws only now, after every section was read, if the first pass never
        // saw that name.
        return ArtistPageFragment(
            typename = typename,
            artistHeaderSectionFragment = header,
            artistPopularTracksSectionFragment = popularTracks,
            artistAlbumsSectionFragment = albums,
            artistSinglesSectionFragment = singles,
            artistSimilarArtistsSectionFragment = ArtistSimilarArtistsSectionFragment(similarArtists!!),
            artistAppearsOnAlbumsSectionFragment = appearsOnAlbums,
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistPageFragment) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("similarArtists")
        // similarArtists follows __typename, as in the first read pass. The sections after it have
        // no names of their own, because each adapter writes its fields straight into this object.
        SimilarArtistsEntryAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.artistSimilarArtistsSectionFragment.similarArtists)
        CoverShareAdapter.write(writer, customScalarAdapters, value.artistHeaderSectionFragment.artistPreviewFragment)
        TracksContainerAdapter.toJson(writer, customScalarAdapters, value.artistPopularTracksSectionFragment)
        ChartAlbumsAdapter.write(writer, customScalarAdapters, value.artistAlbumsSectionFragment)
        SinglesAdapter.write(writer, customScalarAdapters, value.artistSinglesSectionFragment)
        AppearsOnAdapter.write(writer, customScalarAdapters, value.artistAppearsOnAlbumsSectionFragment)
    }
}
