package app.graphql4

/**
 * HomePageFragment combines six section fragments, all read from the same object. Only the last
 * two are required.
 */
object HomePageAdapter: o8.b_2<HomePageFragment> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): HomePageFragment =
        read(reader, customScalarAdapters)
    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: HomePageFragment) {
        write(writer, customScalarAdapters, value)
    }
    override fun read(reader: s8.e_2, customScalarAdapters: o8.o_2): HomePageFragment {
        var __typename: String? = null
        var homeRecoMixSectionFragment: HomeSliderFragment? = null
        var homeGenresSectionFragment: HomeGenresSectionFragment? = null
        var homeTopArtistsSectionFragment: HomeTopArtistsSectionFragment? = null
        var homeTopAlbumsSectionFragment: HomeTopAlbumsSectionFragment? = null
        var homeDiscoveryPlaylistSectionFragment: HomeDiscoveryPlaylistSectionFragment? = null
        var homeRadiosSectionFragment: RadiosSectionFragment? = null

        // Read the content of the response objects
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each fragment reads the same object again from its start
        reader.l()
        // Each section read is preceded by reader.l(). Keep that pairing when adding, removing or
        // reordering sections, or a read will not start at the object's beginning.
        homeRecoMixSectionFragment = TypenamedWrapperAdapter.read(reader, customScalarAdapters)
        reader.l()
        homeGenresSectionFragment = HomeGenresAdapter.read(reader, customScalarAdapters)
        reader.l()
        homeTopArtistsSectionFragment = HomeTopArtistsAdapter.read(reader, customScalarAdapters)
        reader.l()
        homeTopAlbumsSectionFragment = HomeTopAlbumsAdapter.read(reader, customScalarAdapters)
        reader.l()
        homeDiscoveryPlaylistSectionFragment =
            HomeDiscoveryPlaylistAdapter.read(reader, customScalarAdapters)
        reader.l()
        homeRadiosSectionFragment = HomeRadiosSectionAdapter.read(reader, customScalarAdapters)
        // The first four sections may stay null. A missing discovery playlist or radios section
        // throws NullPointerException.
        return HomePageFragment(
            __typename = __typename!!,
            homeRecoMixSectionFragment = homeRecoMixSectionFragment,
            homeGenresSectionFragment = homeGenresSectionFragment,
            homeTopArtistsSectionFragment = homeTopArtistsSectionFragment,
            homeTopAlbumsSectionFragment = homeTopAlbumsSectionFragment,
            homeDiscoveryPlaylistSectionFragment = homeDiscoveryPlaylistSectionFragment!!,
            homeRadiosSectionFragment = homeRadiosSectionFragment!!
        )
    }

    /**
     * The section writers run in the same order as the reads, after __typename. The first four
     * receive values that may be null.
     */
    override fun write(writer: s8.f, customScalarAdapters: o8.o_2, value: HomePageFragment) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        TypenamedWrapperAdapter.responseNames
        TypenamedWrapperAdapter.write(writer, customScalarAdapters, value.homeRecoMixSectionFragment)
        HomeGenresAdapter.RESPONSE_NAMES
        HomeGenresAdapter.write(writer, customScalarAdapters, value.homeGenresSectionFragment)
        HomeTopArtistsAdapter.RESPONSE_NAMES
        HomeTopArtistsAdapter.write(writer, customScalarAdapters, value.homeTopArtistsSectionFragment)
        HomeTopAlbumsAdapter.RESPONSE_NAMES
        HomeTopAlbumsAdapter.write(writer, customScalarAdapters, value.homeTopAlbumsSectionFragment)
        HomeDiscoveryPlaylistAdapter.RESPONSE_NAMES
        HomeDiscoveryPlaylistAdapter.write(
            writer,
            customScalarAdapters,
            value.homeDiscoveryPlaylistSectionFragment
        )
        HomeRadiosSectionAdapter.RESPONSE_NAMES
        HomeRadiosSectionAdapter.write(writer, customScalarAdapters, value.homeRadiosSectionFragment)
    }
}
