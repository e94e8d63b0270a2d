package app.di4

import app.albumpage.AlbumLoader
import app.albumpage.AlbumPageObservableFactory

import org.koin.core.definition.Definition

// Registered under AlbumLoader, which the album view model resolves.
internal val FactoryDefinition: Definition<AlbumLoader> = {
  AlbumPageObservableFactory(
    albumPlayableUseCase = get(),
    playerStateObservable = get(),
    albumTracksPageUseCase = get(),
    showAllNavigator = get(),
    favouriteObserver = get(),
    stringResolver = get(),
    timeFormatter = get(),
  )
}
