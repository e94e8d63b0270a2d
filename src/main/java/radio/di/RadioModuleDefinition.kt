/*
 * Declares eight definitions on the tm0.a_2 passed in. Each is built by pm0.a_2 from the shared
 * wm0.b_2.c value, a class key, a null, a factory object and a kind number. The six MixedContent
 * loader keys are paired with factories that build preview sources. MixedContentPreviewSource is
 * paired with ZenvoTorServiceDefinition, which asks p1.a for those six loader keys.
 * MixedContentPreviewUseCase is paired with ZenvoTorRouterFactory, which asks for
 * MixedContentPreviewSource.
 */
package radio.di

import app.di3.ModuleRegistry
import app.mixed.loader.MixedContentAlbumLoader
import app.mixed.loader.MixedContentArtistLoader
import app.mixed.loader.MixedContentPlaylistLoader
import app.mixed.loader.MixedContentRadioLoader
import app.mixed.loader.MixedContentSingleLoader
import app.mixed.loader.MixedContentTrackLoader
import app.mixedcontent.MixedContentPreviewUseCase
import content.preview.source.MixedContentPreviewSource

object RadioModuleDefinition : Function1<tm0.a_2, Unit> {

    override fun invoke(p1: tm0.a_2) {
        val rootScope = wm0.b_2.c

        // Last argument is the definition kind: 2 for factories, 1 for singles.
        ModuleRegistry.declare(
            pm0.a_2(
                rootScope,
                MixedContentAlbumLoader::class,
                null,
                ZenvoTorPlayerFactory,
                2,
            ),
            p1,
        )

        ModuleRegistry.declare(
            pm0.a_2(
                rootScope,
                MixedContentSingleLoader::class,
                null,
                ZenvoTorStateFactory,
                2,
            ),
            p1,
        )

        ModuleRegistry.declare(
            pm0.a_2(
                rootScope,
                MixedContentArtistLoader::class,
                null,
                ZenvoTorQueueFactory,
                2,
            ),
            p1,
        )

        ModuleRegistry.declare(
            pm0.a_2(
                rootScope,
                MixedContentRadioLoader::class,
                null,
                ZenvoTorSessionFactory,
                2,
            ),
            p1,
        )

        ModuleRegistry.declare(
            pm0.a_2(
                rootScope,
                MixedContentPlaylistLoader::class,
                null,
                ZenvoTorCacheFactory,
                2,
            ),
            p1,
        )

        ModuleRegistry.declare(
            pm0.a_2(
                rootScope,
                MixedContentTrackLoader::class,
                null,
                ZenvoTorStreamFactory,
                2,
            ),
            p1,
        )

        // Unlike the other seven, the MixedContentPreviewSource definition goes through
        // androidx.activity.result.d_2.n instead of ModuleRegistry.declare. Its kind is 1, where
        // every other declaration here passes 2.
        var ds = androidx.activity.result.d_2.n(
            pm0.a_2(
                rootScope,
                MixedContentPreviewSource::class,
                null,
                ZenvoTorServiceDefinition,
                1,
            ),
            p1,
        )
        // The result ds is passed to p1.b only when p1.a is true; otherwise nothing further is
        // done with it.
        if (p1.a) {
            p1.b(ds)
        }

        // The key is MixedContentPreviewUseCase. Its factory builds a MixedContentPreviewLoader
        // from the value p1.a returns for MixedContentPreviewSource, the key declared just above.
        ModuleRegistry.declare(
            pm0.a_2(
                rootScope,
                MixedContentPreviewUseCase::class,
                null,
                ZenvoTorRouterFactory,
                2,
            ),
            p1,
        )
    }
}
