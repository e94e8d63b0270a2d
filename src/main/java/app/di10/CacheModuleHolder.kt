/*
 * Builds the Koin module that binds four interfaces to definition objects: MediaConfig is one
 * shared instance, and every get of the other three builds a new one.
 */
package app.di10

import app.zenvotor.heartbeat.HeartBeatSource
import app.zenvotor.heartbeat.LiveSessionSource
import app.remote2.RemoteClient
import mediaconfig.MediaConfig
import org.koin.dsl.module

object CacheModuleHolder {
    val cacheModule = module {
        single<MediaConfig>(definition = SyncFactory)

        factory<RemoteClient>(definition = ImageFactory)

        factory<LiveSessionSource>(definition = MediaControllerDefinition)

        factory<HeartBeatSource>(definition = MediaAdapterDefinition)
    }
}
