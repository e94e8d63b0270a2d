package offline

import app.downloads.di.OfflineDefinitionSingletonA
import app.downloads.di.OfflineKeyDefinition
import app.downloads.di.OfflineKeyFactoryDefinition
import app.mymusic.ui.UnitValueHolder
import offline.downloads.DownloadStatusSource
import offline.downloads.RunnableTask
import org.koin.dsl.module

/**
 * Leaving offline mode: the reset task and the go-online dialog's source share one holder, by the
 * definitions of app/downloads/di (whose module, DownloadsModule.kt, is out of the build).
 */
val offlineModule = module {
    single<UnitValueHolder> { OfflineDefinitionSingletonA(this, it) }
    factory<DownloadStatusSource> { OfflineKeyDefinition(this, it) }
    factory<RunnableTask> { OfflineKeyFactoryDefinition(this, it) }
}
