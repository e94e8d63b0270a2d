/*
 * Whatever Boolean arrives, reads the queue state source on each call and hands each progress
 * value to PreloadCompletionMapper, so the returned Maybe emits no track.
 */
package app.preload2

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.h0_2
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import music.content_api.contentItem.ContentPreview

internal class PreloadEnabledMapper(
    private val preloader: NextTrackPreloader,
) : Function<Boolean, Maybe<ContentPreview.Track>> {

    override fun apply(enabled: Boolean): Maybe<ContentPreview.Track> {
        return h0_2(l0_2(preloader.queueStateSource.build()))
            .flatMapMaybe(PreloadCompletionMapper(preloader))
    }

}
