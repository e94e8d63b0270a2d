package app.di.content

import app.chartpage.preview.ContentPreviewStore
import app.contentsource.ContentPreviewSource
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.previews.PreviewRepository
import app.previews.RealmPreviewRepository
import app.usecase.ClearHistoryUseCase
import app.usecase.ContentCompletableSupplier
import io.realm.RealmConfiguration
import music.content_api.db.ContentRealmModule
import music.content_api.search.data.store.SearchHistoryRealmModule
import org.koin.dsl.module
import org.koin.core.qualifier.named

/**
 * The recently opened content (app/previews, kept in the search history's realm, whose module holds
 * RealmPreview, as SearchModules.kt names it) and its clearing, which AppStartupCallbacks runs on
 * each sign-in and sign-out.
 */
val previewsModule = module {
    factory<RealmConfiguration>(named("search_history_realm_configuration")) {
        RealmConfiguration.Builder().name("search_history_realm").schemaVersion(2023022401L)
            .modules(ContentRealmModule(), SearchHistoryRealmModule()).build()
    }
    single<PreviewRepository> {
        RealmPreviewRepository(get(named("search_history_realm_configuration")), ScopedExecutor.create(DispatchScope.SteadyBackgroundScope))
    }
    single<ContentPreviewSource> { serviceSingleDefinition(it) }
    factory<ClearHistoryUseCase> { ContentCompletableSupplier(get()) }
}
