package music.queue_api.playqueue.domain.model

import kotlinx.serialization.Serializable

/**
 * Subtypes are encoded by their serial name, which defaults to the class name, so renaming or
 * moving a lane object changes its encoded form.
 */
@Serializable
sealed class LaneType {

    /**
     * Lane for the media items that will be played next, before 'regular' [LaneType.Flow].
     */
    @Serializable
    object Priority : LaneType()

    /**
     * Lane for the media items considered for playback, this may be a playlist, mix, album, collection, etc.
     * This represents the 'regular' play order of the user, and excludes any playback of previously played items (excludes the [LaneType.Memory]).
     */
    @Serializable
    object Flow : LaneType()

    /**
     * Lane for previews (the special mode where the user can view 'online' previews before actually playing the media)
     */
    @Serializable
    object Preview : LaneType()

    /**
     * Lane for the currently played media item
     */
    @Serializable
    object Current : LaneType()

    /**
     * History lane to keep track of already played items.
     */
    @Serializable
    object Memory : LaneType()
}
