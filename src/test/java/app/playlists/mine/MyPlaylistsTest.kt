/*
 * Exercises the user's playlists through the global container against a back end served afresh for
 * each test. The tests create and rename a playlist, add and then remove a track on pl-2, and
 * favourite pl-1 so that it shows as another's playlist. They also render pl-2's detail rows and
 * play a playlist from a partly loaded track list. Each test starts with pl-2 as the user's only
 * playlist, holding the one track Morgengry, and pl-1 outside the user's own. myPlaylists reads a
 * title-ordered page and reduces it to titles for comparison.
 */
package app.playlists.mine

import app.library.favourites.ContentFavouriteUseCase
import app.listitem.ListItem
import app.myplaylist.MyPlaylistDetailPageRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.settings_api.data.SettingsConstant.MyPlaylistDetailSortingOption
import myplaylist.detail.PlaylistDetailMapper
import paging.PageProvider
import playback.queue.QueueTestDevice.Companion.awaitValue
import app.library.favourites.MyPlaylistRepository
import app.myplaylist.RemoveTrackFromPlaylistRequest
import app.playlist.GetPlaylistPlayableRequest
import app.playlist.PlaylistPlayableUseCase
import app.playlist.data2.PlaylistRepository2
import app.playlist.model.DuplicateMode
import dialog.event.DialogEventType
import dialog.event.DialogEventTypeSubject
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import myplaylist.detail.RemoveTrackAction
import app.playlist.model.OwnedFilter
import backend.BackEndAddress
import backend.BackEndServer
import music.settings_api.data.SettingsConstant.MyPlaylistSortingOption.Mode
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import playlist.navigation.PlaylistLoader

/** My playlists through the program's use cases, repository and back end. */
@RunWith(RobolectricTestRunner::class)
class MyPlaylistsTest {
    @get:Rule
    val backEnd = BackEndServer()
    /**
     * Read when the instance is made; JUnit 4 makes a new instance for each test method, so each
     * test sees the container as it stands then.
     */
    private val koin = GlobalContext.get()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * Asks for a page in Mode.TITLE order, so the expected lists are alphabetical, filtered by
     * owned.
     */
    private fun myPlaylists(owned: OwnedFilter) = koin.get<MyPlaylistsPageProvider>()
        .getPage(null, Mode.TITLE, null, owned).blockingGet().page.items.map { it.contentLink.title }

    @Test
    fun aCreatedPlaylistIsAmongMineAndARenameShowsThere() {
        val created = koin.get<PlaylistLoader>().map("Road trip").blockingGet()
        assertEquals("Road trip", created.contentLink.title)
        // The new playlist appears after pl-2's Mine morgener in title order.
        assertEquals(listOf("Mine morgener", "Road trip"), myPlaylists(OwnedFilter.YES))

        // fetchMyPlaylist takes the created playlist's id and the new title and returns the
        // playlist under that title.
        val renamed = koin.get<MyPlaylistRepository>().fetchMyPlaylist(created.id, "Sommer").blockingGet()
        assertEquals("Sommer", renamed.contentLink.title)
        assertEquals(listOf("Mine morgener", "Sommer"), myPlaylists(OwnedFilter.YES))
    }

    @Test
    fun removingATrackFromMyPlaylistTakesOutThatEntry() {
        val playlist = ContentLink.Playlist("Mine morgener", "pl-2", RootParentType.MY_MUSIC, null)
        // ALLOW_DUPLICATES adds tr-3 unchecked, so pl-2 holds two tracks with Morgengry first
        // before one is removed.
        koin.get<PlaylistRepository2>().addTracksToPlaylist(listOf("tr-3"), "pl-2", DuplicateMode.ALLOW_DUPLICATES).blockingGet()
        fun tracks() = koin.get<PlaylistPlayableUseCase>().map(GetPlaylistPlayableRequest(playlist)).blockingGet().tracks
        // Subscribed before the removal so that the PlaylistEdited event it causes is caught.
        val dialogs = koin.get<DialogEventTypeSubject>().events().test()

        // tracks()[1] is the entry just added; once it is removed, only Morgengry is left.
        koin.get<RemoveTrackAction>().map(RemoveTrackFromPlaylistRequest(tracks()[1], "pl-2")).blockingAwait()

        assertEquals(listOf("Morgengry"), tracks().map { it.contentLink.title })
        dialogs.assertValue(DialogEventType.PlaylistEdited)
    }

    @Test
    fun aPlaylistMadeAFavouriteShowsAmongMineAsAnothersPlaylist() {
        // With no favourites yet, nothing shows under NO.
        assertEquals(emptyList<String>(), myPlaylists(OwnedFilter.NO))

        koin.get<ContentFavouriteUseCase>().map(ContentLink.Playlist("Frost og kyst", "pl-1", RootParentType.MY_MUSIC, null)).blockingGet()

        assertEquals(listOf("Frost og kyst"), myPlaylists(OwnedFilter.NO))
        // ANY merges own and others' playlists into one title-ordered list.
        assertEquals(listOf("Frost og kyst", "Mine morgener"), myPlaylists(OwnedFilter.ANY))
    }

    @Test
    fun myPlaylistsDetailPageShowsItsHeaderTracksAndWhenItWasUpdated() {
        val playlist = koin.get<PlaylistRepository2>().getMyPlaylist("pl-2").blockingGet()
        // The four empty lambdas are passed as no-ops. The mapper's emissions are all collected,
        // and rows reads only the latest.
        val pages = koin.get<PlaylistDetailMapper>().map(MyPlaylistDetailPageRequest(playlist, {}, {}, {}, {},
            PageProvider(CompositeDisposable()), MyPlaylistDetailSortingOption.Mode.USER_DEFINED, null, false)).test()

        // Turns each row into a comparable string: the header as title and description, a track by
        // its title, the footer by its label, and anything else by toString.
        val rows = { pages.values().lastOrNull()?.items?.map {
            when (it) {
                is ListItem.HeaderWithSubtitleAndDescriptionListItem -> it.title + ": " + it.description
                is ListItem.TrackListItem -> it.track.contentLink.title
                is ListItem.FooterListItem -> it.label
                else -> it.toString()
            }
        } }
        // The header gives pl-2's one track and 3 min; the footer gives when it was last updated.
        val expected = listOf("Mine morgener: 1 Tracks · 3 min", "Morgengry", "Last updated 04/03/2024")
        assertEquals(expected, awaitValue(rows, expected))
    }

    // Playing a playlist whose first track is shown and the rest not loaded yet plays its tracks in the playlist's order.
    @Test
    fun playingAPartlyLoadedPlaylistKeepsTheLoadedTracksFirst() {
        val playlist = ContentLink.Playlist("Frost og kyst", "pl-1", RootParentType.MY_MUSIC, null)
        val useCase = koin.get<PlaylistPlayableUseCase>()
        // Keeps only the first track, as if the list had loaded just that far.
        val loaded = useCase.map(GetPlaylistPlayableRequest(playlist)).blockingGet().tracks.take(1)
        assertEquals(listOf("Frost"), loaded.map { it.contentLink.title })

        // The loaded track and endCursor "1" are passed with the link, and the result keeps Frost
        // first and appends Brænding after it.
        val playable = useCase.map(GetPlaylistPlayableRequest(playlist, loaded, endCursor = "1")).blockingGet()
        assertEquals(listOf("Frost", "Brænding"), playable.tracks.map { it.contentLink.title })
    }
}
