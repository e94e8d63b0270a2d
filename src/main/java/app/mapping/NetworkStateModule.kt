package app.mapping

import app.events.EventLogger
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The connection state: one resolver for the process, which the banners, error pages and downloads
 * read and which NetworkAppLifecycle refreshes while the app is in the foreground.
 */
val networkStateModule = module {
    single { EventLogger() }
    single<NetworkDataSource> { NetworkStateResolver(androidContext(), get(), get()) }
    factory<NetworkStateBuilder> { NetworkStateBuildAdapter(get()) }
    factory<NetworkStateFactory> { NetworkStateProvider(get()) }
    factory<NetworkRefreshCommand> { NetworkRefreshAdapter(get()) }
    factory<NetworkResetCommand> { NetworkResetAdapter(get()) }
}
