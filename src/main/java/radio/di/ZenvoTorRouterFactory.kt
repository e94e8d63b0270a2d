/*
 * Builds a new MixedContentPreviewLoader on each invoke from the value p1.a returns for
 * MixedContentPreviewSource::class. RadioModuleDefinition pairs that key with
 * ZenvoTorServiceDefinition.
 */
package radio.di

import app.mixedcontent.MixedContentPreviewLoader
import content.preview.source.MixedContentPreviewSource

object ZenvoTorRouterFactory : Function2<xm0.d_2, um0.a_2, MixedContentPreviewLoader> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): MixedContentPreviewLoader {
        return MixedContentPreviewLoader(
            p1.a(null, MixedContentPreviewSource::class, null),
        )
    }
}
