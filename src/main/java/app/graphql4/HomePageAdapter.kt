/*
 * Converts a HomePageFragment to and from JSON by composition. The object's only own field is
 * __typename, and six section fragment adapters each read their part from the same JSON object.
 * read runs those adapters one after another and calls reader.l() before each, so every one starts
 * at the object's beginning. write emits __typename and then lets each adapter append its fields,
 * in the same order.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object HomePageAdapter: Adapter<HomePageFragment> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HomePageFragment =
        read(reader, customScalarAdapters)
    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomePageFragment) {
        write(writer, customScalarAdapters, value)
    }
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HomePageFragment {
        var __typename: String? = null
        var homeRecoMixSectionFragment: HomeSliderFragment? = null
        var homeGenresSectionFragment: HomeGenresSectionFragment? = null
        var homeTopArtistsSectionFragment: HomeTopArtistsSectionFragment? = null
        var homeTopAlbumsSectionFragment: HomeTopAlbumsSectionFragment? = null
        var homeDiscoveryPlaylistSectionFragment: HomeDiscoveryPlaylistSectionFragment? = null
        var homeRadiosSectionFragment: RadiosSectionFragment? = null

        // Read the content of the response objects
        while (true) {
            // Only __typename is matched here. The loop stops at the first other name, leaving the
            // remaining fields for the section adapters below.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each fragment reads the same object again from its start
        reader.l()
        // These six reads follow the same order as the writes below. Adding a section needs both a
        // reader.l() before its read here and a matching write call.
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
        // The first four sections are passed without !!, so their adapters may yield null and the
        // page still builds. A null discovery playlist or radios section, or a missing __typename,
        // throws a NullPointerException.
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
     * No object start or end is written here, so __typename and every section adapter's fields go
     * straight into the writer one after another, in the read order above.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomePageFragment) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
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
