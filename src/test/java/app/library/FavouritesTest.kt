/*
 * Exercises the local favourite repositories from Koin directly, with no server. Albums and
 * artists are added as previews with an added date, then read back sorted, limited, filtered,
 * counted and deleted. The album and artist helpers build minimal previews in which only the id,
 * title, added date and, for albums, the release date vary. Every other field is fixed, so each
 * ordering the assertions expect follows from those values alone.
 */
package app.library

import app.domain.ArtistPreview
import app.library.favourites.FavouriteItemsProvider
import favourites2.FavouriteAlbumRepository
import favourites2.FavouriteArtistRepository
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.settings_api.data.SettingsConstant.MyAlbumSortingOption
import music.settings_api.data.SettingsConstant.MyArtistSortingOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    /**
     * An artist preview under RootParentType.FAVORITES in which only id and title vary.
     */
    private fun artist(id: String, title: String) =
        ContentPreview.Artist(ContentLink.Artist(title, id, RootParentType.FAVORITES, null), null)

    /**
     * released defaults to a date, so an album has one unless a test passes null.
     */
    private fun album(id: String, title: String, added: String, released: String? = "2021-11-05") = ContentPreview.FavouriteAlbum(
        ContentPreview.Album(
            ContentLink.Album(title, id, RootParentType.FAVORITES, null),
            ContentLink.Artist("Artist", "ar-1", RootParentType.FAVORITES, null),
            "Artist", null, 0, emptyList(), released, null, 1, true
        ),
        added
    )

    @Test
    fun favouredAlbumsShowInMyMusicInTheChosenOrderUntilUnfavoured() {
        val albums = GlobalContext.get().get<FavouriteAlbumRepository>()
        albums.addAlbums(listOf(album("al-1", "Blue", "2024-01-01"), album("al-2", "Amber", "2023-01-01"))).blockingAwait()

        // ALBUM_TITLE puts Amber before Blue, although Blue was added later.
        assertEquals(listOf("Amber", "Blue"), albums.getSortedAlbums(null, null, MyAlbumSortingOption.Mode.ALBUM_TITLE).blockingFirst().map { it.album.contentLink.title })
        // With LAST_ADDED and 1 as the first argument only one album comes back: Blue, added
        // 2024-01-01, after Amber's 2023-01-01.
        assertEquals(listOf("Blue"), albums.getSortedAlbums(1, null, MyAlbumSortingOption.Mode.LAST_ADDED).blockingFirst().map { it.album.contentLink.title })
        assertTrue(albums.isAlbumFavourite("al-1").blockingFirst())

        albums.deleteAlbums(listOf("al-1")).blockingAwait()
        assertFalse(albums.isAlbumFavourite("al-1").blockingFirst())
        // Deleting al-1 leaves Amber, so the count drops from 2 to 1.
        assertEquals(1, albums.getAlbumCount().blockingGet())
    }

    @Test
    fun albumsWithAndWithoutAReleaseDateSortByReleaseYear() {
        val albums = GlobalContext.get().get<FavouriteAlbumRepository>()
        albums.addAlbums(listOf(album("al-1", "Amber", "2024-01-01", released = null), album("al-2", "Blue", "2023-01-01"))).blockingAwait()

        // Amber has no release date and comes after Blue, which has the default 2021-11-05.
        assertEquals(listOf("Blue", "Amber"), albums.getSortedAlbums(null, null, MyAlbumSortingOption.Mode.RELEASE_YEAR).blockingFirst().map { it.album.contentLink.title })
    }

    @Test
    fun favouredArtistsShowInMyMusicByNameAndGoWhenCleared() {
        val artists = GlobalContext.get().get<FavouriteArtistRepository>()
        artists.addArtists(listOf(ArtistPreview(artist("ar-2", "Zeta"), "2024-01-01"), ArtistPreview(artist("ar-3", "alpha"), "2023-01-01"))).blockingAwait()

        // FavouriteItemsProvider sees both artists just added, so its first list has 2 items.
        assertEquals(2, GlobalContext.get().get<FavouriteItemsProvider>().build().blockingFirst().size)
        // NAME order puts lowercase alpha before Zeta, so case does not decide it.
        assertEquals(listOf("alpha", "Zeta"), artists.getSortedArtists(null, null, MyArtistSortingOption.Mode.NAME).blockingFirst().map { it.artist.contentLink.title })
        // The second argument filters by name: Zet matches only Zeta, with no sort mode given.
        assertEquals(listOf("Zeta"), artists.getSortedArtists(null, "Zet", null).blockingFirst().map { it.artist.contentLink.title })
        assertTrue(artists.isArtistFavourite("ar-3").blockingFirst())

        artists.deleteArtists(listOf("ar-3")).blockingAwait()
        // Deleting ar-3 leaves only Zeta, and clear then removes what remains.
        assertEquals(1, artists.getArtistCount().blockingGet())
        artists.clear().blockingAwait()
        assertEquals(0, artists.getArtistCount().blockingGet())
    }
}
