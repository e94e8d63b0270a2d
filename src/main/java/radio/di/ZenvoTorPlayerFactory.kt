/*
 * Builds a new AlbumPreviewSource on each invoke from the value p1.a returns for
 * AlbumPreviewUseCase::class. RadioModuleDefinition pairs it with the MixedContentAlbumLoader key.
 */
package radio.di

import app.renvomex.AlbumPreviewUseCase
import app.content.preview.AlbumPreviewSource

object ZenvoTorPlayerFactory : Function2<xm0.d_2, um0.a_2, AlbumPreviewSource> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): AlbumPreviewSource {
        return AlbumPreviewSource(
            p1.a(null, AlbumPreviewUseCase::class, null),
        )
    }
}
