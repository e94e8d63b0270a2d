package app.library

import app.filter.FilterState
import app.artists.MyArtistsPageRequest
import app.domain.ArtistPreview
import app.favorites.FavoriteTracksRepository
import app.favourites.FavouriteTrackPreview
import app.listitem.ListItem
import app.mymusic.nav.MyMusicPageLoader
import app.mymusic.nav.MyMusicPageRequest
import app.myalbums.MyAlbumsPageRequest
import app.sync.StatusSupplier
import backend.BackEndAddress
import backend.BackEndServer
import artists.MyArtistsViewModelFactory
import favorites.ContentBuilder
import favourites.FavouriteRepository
import favourites2.FavouriteArtistRepository
import favourites3.FavouriteAlbumsUseCase
import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.settings_api.data.SettingsConstant.FavoriteTrackSorting
import music.settings_api.data.SettingsConstant.MyAlbumSortingOption
import music.settings_api.data.SettingsConstant.MyArtistSortingOption
import mymusic.tracks.TracksFeature
import mytracks.MyTracksPageItemsRequest
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.track

/** The my music tabs' pages, as their view models ask for them from the program's bindings. */
@RunWith(RobolectricTestRunner::class)
class MyMusicTabsTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theAlbumsTabShowsTheFavouredAlbumsInTheChosenOrderAndFiltered() {
        val koin = GlobalContext.get()
        koin.get<FavouriteRepository>().run { addAlbum("al-1").blockingGet(); addAlbum("al-2").blockingGet() }
        koin.get<StatusSupplier>().build().blockingGet()
        val filter = BehaviorSubject.createDefault<FilterState>(FilterState.NoFilter)
        val pages = koin.get<FavouriteAlbumsUseCase>()
            .map(MyAlbumsPageRequest({}, BehaviorSubject.createDefault(MyAlbumSortingOption.Mode.ALBUM_TITLE), filter)).test()

        val rows = { pages.values().lastOrNull()?.items?.map { (it as? ListItem.LargeTitleItem)?.text ?: (it as ListItem.AlbumListItem).album.contentLink.title } }
        assertEquals(listOf("Albums", "Kyst", "Vinterlys"), awaitValue(rows, listOf("Albums", "Kyst", "Vinterlys")))
        filter.onNext(FilterState.Filtering("Ky"))
        assertEquals(listOf("Kyst"), awaitValue(rows, listOf("Kyst")))
    }

    @Test
    fun theArtistsTabShowsTheFavouredArtistsByName() {
        val koin = GlobalContext.get()
        fun artist(id: String, name: String, added: String) =
            ArtistPreview(ContentPreview.Artist(ContentLink.Artist(name, id, RootParentType.FAVORITES, null), null), added)
        koin.get<FavouriteArtistRepository>().addArtists(listOf(artist("ar-2", "Zeta", "2024"), artist("ar-1", "alpha", "2023"))).blockingAwait()
        val pages = koin.get<MyArtistsViewModelFactory>().observe(MyArtistsPageRequest({},
            BehaviorSubject.createDefault(MyArtistSortingOption.Mode.NAME), BehaviorSubject.createDefault(FilterState.NoFilter))).test()

        val rows = { pages.values().lastOrNull()?.items?.map { (it as? ListItem.LargeTitleItem)?.text ?: (it as ListItem.ArtistListItem).artist.contentLink.title } }
        assertEquals(listOf("Artists", "alpha", "Zeta"), awaitValue(rows, listOf("Artists", "alpha", "Zeta")))
    }

    @Test
    fun theTracksTabShowsTheFavouredTracksWithPlayButtons() {
        val koin = GlobalContext.get()
        koin.get<FavoriteTracksRepository>().insert(listOf(FavouriteTrackPreview(track("Morgengry"), "2024"))).blockingAwait()
        val pages = koin.get<TracksFeature>().map(MyTracksPageItemsRequest({}, {}, {},
            BehaviorSubject.createDefault(FilterState.NoFilter), BehaviorSubject.createDefault(FavoriteTrackSorting.TITLE))).test()

        val rows = { pages.values().lastOrNull()?.items?.map { it::class.simpleName } }
        assertEquals(listOf("LargeTitleItem", "PlayCollectionButtonsListItem", "TrackListItem"),
            awaitValue(rows, listOf("LargeTitleItem", "PlayCollectionButtonsListItem", "TrackListItem")))
        assertEquals("Morgengry", pages.values().last().tracks.single().contentLink.title)
    }

    @Test
    fun theMyMusicPageShowsItsCategoriesAndWhatWasAddedLately() {
        val koin = GlobalContext.get()
        koin.get<FavouriteRepository>().run { addAlbum("al-2").blockingGet(); addArtist("ar-1").blockingGet() }
        val pages = koin.get<MyMusicPageLoader>().map(MyMusicPageRequest("my-music", { _, _ -> }, {})).test()
        koin.get<ContentBuilder>().build().blockingAwait()

        val rows = { pages.values().lastOrNull()?.map {
            when (it) {
                is ListItem.LargeTitleItem -> it.text
                is ListItem.IdentifiedActionItem -> it.id
                is ListItem.HorizontalScroller -> it.title + ": " + it.contentItems.joinToString { item -> item.contentLink.title }
                else -> it::class.simpleName
            }
        } }
        val expected = listOf("My music", "Playlists", "Albums", "Artists", "Tracks", "Downloads",
            "SpacingListItem", "PlaceholderListItem", "SpacingListItem", "Last added: Nordlys, Kyst")
        assertEquals(expected, awaitValue(rows, expected))
    }
}
