/*
 * Declares the tracks module as five root-scope bindings, each tying an interface type to one
 * factory object. They form a chain: PlaybackRepository is built from HttpClient, LibrarySource
 * from PlaybackRepository, and the volume, playback status and lookup bindings each from
 * LibrarySource.
 */
package modules

import app.di3.ModuleRegistry
import app.library.LibrarySource
import app.playback.repository.PlaybackRepository
import app.remote.status.LookupFunction
import app.remote.status.PlaybackStatusSupplier
import app.remote.status.VolumeSupplier

object TrackModules {

    // definition kinds: 1 = single, 2 = factory
    object TracksModuleDefinition : Function1<tm0.a_2, Unit> {
        override fun invoke(module: tm0.a_2) {
            val rootScope = wm0.b_2.c
            ModuleRegistry.register(
                pm0.a_2(
                    rootScope,
                    PlaybackRepository::class,
                    null,
                    ContentDataSourceFactory,
                    2
                ),
                module
            )
            // LibrarySource is the only binding passed 1 and the only one whose returned value is
            // kept, for the eager step below.
            val instanceFactory = androidx.activity.result.d_2.n(
                pm0.a_2(
                    rootScope,
                    LibrarySource::class,
                    null,
                    PlaybackStateFactory,
                    1
                ),
                module
            )
            // singletons of an eagerly started module are created at start
            if (module.a) {
                module.b(instanceFactory)
            }
            // Bound under VolumeSupplier although ReaderFactory builds a VolumeSource; the two
            // bindings after it follow the same pattern with their own types.
            ModuleRegistry.register(
                pm0.a_2(
                    rootScope,
                    VolumeSupplier::class,
                    null,
                    ReaderFactory,
                    2
                ),
                module
            )
            ModuleRegistry.register(
                pm0.a_2(
                    rootScope,
                    PlaybackStatusSupplier::class,
                    null,
                    TrackItemFactory,
                    2
                ),
                module
            )
            ModuleRegistry.register(
                pm0.a_2(
                    rootScope,
                    LookupFunction::class,
                    null,
                    TrackQueueFactory,
                    2
                ),
                module
            )
        }
    }

    /**
     * Built from TracksModuleDefinition when TrackModules is first accessed, since object
     * properties initialize with the object.
     */
    val tracksModule: tm0.a_2 = rf.b_2.w(TracksModuleDefinition)
}
