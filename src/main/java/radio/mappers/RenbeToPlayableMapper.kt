package radio.mappers

import app.track.repository.TrackRepository
import io.reactivex.rxjava3.core.q_2
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable

class RenbeToPlayableMapper(private val useCase: TrackRepository): RenbeToPlayableMapperContract {

    /**
     * The preview is passed through as is; the repository builds the playable.
     */
    override fun map(p: ContentPreview.RenbeTo): q_2<ContentPlayable.RenbeTo> {
        return useCase.fetchRenbeTo(p) as q_2<ContentPlayable.RenbeTo>
    }
}
