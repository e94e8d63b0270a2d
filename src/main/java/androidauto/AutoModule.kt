package androidauto

import androidauto.items.MediaItemsCache
import app.itemlist.ItemListStore
import autoitems.AndroidAutoItemIdSource
import org.koin.dsl.module

/**
 * The car browser's item store and the ids that the media session is asked to play.
 */
val autoModule = module {
    single<ItemListStore> { MediaItemsCache() }
    single { AndroidAutoItemIdSource() }
    factory<AlbumIdContract> { IdSingleProvider(get()) }
    factory<StringSourceContract> { AndroidAutoItemRemover(get()) }
    factory<PlaylistPagesContract> { CollectionProvider(get()) }
    factory<PlaylistSectionsContract> { ClearCacheAction(get()) }
    factory<ArtistSectionsContract> { ItemListSaver(get()) }
    factory<ActionContract> { RefreshAction(get()) }
    factory<IdToItemMapper> { PreviewIdMapper(get()) }
    factory<LoggedOutSource> { LoggedOutItemFactory(get()) }
    factory<ArtistItemContract> { TombstoneSource(get()) }
}
