/*
 * Builds the Koin module that registers screen view models and their helper objects. Each entry
 * hands the scope and the caller's ParametersHolder to a definition object, either through its
 * invoke or through the imported fromKoin extension, so the construction logic lives in those
 * objects. Entries declared with viewModel follow the Android ViewModel lifecycle, and factory
 * entries build a new instance on each lookup. The two single entries keep one instance per Koin
 * container. The registrations take effect once this module is loaded into Koin.
 */
package app.di.playback

import pm0.fromKoin
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import analytics.breadcrumb.BreadcrumbSource

/** Defines module for the settings screens and their dependencies. */
object NavigationModule {
  /**
   * Exposed as a static field so Java code can read the module directly.
   */
  @JvmField
  val module: Module = module {
    /** provides viewModel */
    viewModel(null) {
      // Requesting this view model needs a breadcrumb in the parameters, because the definition
      // destructures it.
      ScreenViewModelDefinition.invoke(
        this,
        it
      )
    }

    /** provides viewModel */
    viewModel(null) {
      // The null qualifier registers each entry under its type alone, so lookups need no name.
      BreadcrumbViewModelDefinition.fromKoin(
        this,
        it
      )
    }

    /** provides viewModel */
    viewModel(null) {
      PlaylistViewModelFactory.fromKoin(
        this,
        it
      )
    }

    /** provides viewModel */
    viewModel(null) {
      ReleaseViewModelFactory.fromKoin(
        this,
        it
      )
    }

    /** provides viewModel */
    viewModel(null) {
      ArtistViewModelFactory.fromKoin(
        this,
        it
      )
    }

    /** provides viewModel */
    viewModel(null) {
      LibraryViewModelFactory.fromKoin(
        this,
        it
      )
    }

    /** provides viewModel */
    viewModel(null) {
      // Callers must supply the breadcrumb here as well, since FeedViewModelDefinition
      // destructures it.
      FeedViewModelDefinition.invoke(
        this,
        it
      )
    }

    /** provides viewModel */
    viewModel(null) {
      SearchViewModelDefinition.fromKoin(
        this,
        it
      )
    }

    /** provides viewModel */
    viewModel(null) {
      // This registration needs a breadcrumb among the parameters too.
      HistoryViewModelDefinition.invoke(
        this,
        it
      )
    }

    /** provides viewModel */
    viewModel(null) {
      MeViewModelFactory.fromKoin(
        this,
        it
      )
    }

    /** provides viewModel */
    viewModel(null) {
      FeedbackViewModelFactory.fromKoin(
        this,
        it
      )
    }

    /** provides viewModel */
    viewModel(null) {
      FeedbackDetailViewModelFactory.fromKoin(
        this,
        it
      )
    }

    /** provides viewModel */
    viewModel(null) {
      ProfileViewModelFactory.fromKoin(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      // Factory entries create a fresh object on every lookup, so no state is shared between
      // consumers.
      ConcertViewModelFactory.fromKoin(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      SettingsViewModelFactory.fromKoin(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      PreferencesStoreFactory.fromKoin(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      CacheStoreFactory.fromKoin(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      TrackLoaderDefinition.fromKoin(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      ContextBoundDefinition.invoke(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      ContextServiceDefinition.invoke(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      // The result is registered under BooleanSource, the declared return type.
      PlaylistDefinition.invoke(
        this,
        it
      )
    }

    /** provides singleton */
    single(null) {
      // Because this is single, the IgnoringOptimizationSubject is created once and shared by
      // everything that injects it.
      SingletonDefinition.invoke(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      ContextViewDefinition.invoke(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      SearchResultsDefinition.invoke(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      RecentSearchDefinition.invoke(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      TrackAnalyticsDefinition.invoke(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      PlaybackControllerDefinition.fromKoin(
        this,
        it
      )
    }

    /** provides singleton */
    single(null) {
      // One instance is kept for the container's lifetime.
      EngineSingletonDefinition.fromKoin(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      PrimaryAdapterDefinition.fromKoin(
        this,
        it
      )
    }

    /** provides factory */
    factory(null) {
      // bind also registers this factory's result under BreadcrumbSource, so lookups of either
      // type reach it.
      SecondaryAdapterDefinition.fromKoin(
        this,
        it
      )
    } bind BreadcrumbSource::class

    /** provides factory */
    factory(null) {
      AlbumViewModelFactory.fromKoin(
        this,
        it
      )
    }
  }
}
