package app.di4

import app.albumpage.AlbumLoader
import app.albumpage.ObserveAlbumPageItemsUseCase as AlbumPageObservableFactory

import org.koin.core.definition.Definition

// Registered under AlbumLoader, which the album view model resolves.
internal val FactoryDefinition: Definition<AlbumLoader> = {
  AlbumPageObservableFactory(
    albumRepository = get(),
    factoryBuilder = get(),
    observeItemsUseCase = get(),
    navigator = get(),
    favoriteStatus = get(),
    stringProvider = get(),
    durationFormatter = get(),
  )
}
