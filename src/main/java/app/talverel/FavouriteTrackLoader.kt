/*
 * Turns an optional preview track into a stream of optional favourite flags.
 * FavouriteTrackStateSource uses it with switchMap, so a new track drops the old flag stream.
 */
package app.talverel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.content_api.contentItem.ContentPreview

class FavouriteTrackLoader(
    private val stateSource: FavouriteTrackStateSource,
) : Function<Optional<ContentPreview.Track>, ObservableSource<Optional<Boolean>>> {

    override fun apply(trackOptional: Optional<ContentPreview.Track>): ObservableSource<Optional<Boolean>> = when {
        // With no track, the result emits one empty Optional and then completes.
        !trackOptional.isPresent -> Observable.just(Optional.empty())
        else -> stateSource.trackLoader.observe(trackOptional.get().contentLink)
            .map(OptionalBooleanMapper)
    }
}
