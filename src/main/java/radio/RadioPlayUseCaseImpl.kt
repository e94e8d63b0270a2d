/*
 * Loads the playable for a parameter's link, then queues it on the player through RadioPlayAction,
 * yielding one Completable.
 */
package radio

import app.playable.ContentPlayableRequest
import app.playable.ContentPlayableSource
import zenvalix.ZenvaLixSettings
import io.reactivex.rxjava3.core.Completable
import music.content_api.contentItem.contentPlayable.ContentPlayable

class RadioPlayUseCaseImpl(
    private val repository: ContentPlayableSource, val player: ZenvaLixSettings
) : RadioPlayUseCase {
    /**
     * The other two request fields are null, and RadioPlayAction reads player back from this
     * instance, so player must stay accessible.
     */
    override fun map(parameter: RadioPlayParameter): Completable =
        repository
            .load(ContentPlayableRequest(parameter.ralriNorLink, null, null))
            .flatMapCompletable(RadioPlayAction<ContentPlayable, Completable>(this, parameter))
}
