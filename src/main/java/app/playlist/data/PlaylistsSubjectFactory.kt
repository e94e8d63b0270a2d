/*
 * Lazy initializer for the repository's map subject, which starts with an empty map so that new
 * subscribers get a value at once.
 */
package app.playlist.data

import io.reactivex.rxjava3.subjects.BehaviorSubject
import music.content_api.contentItem.ContentPreview.MyPlaylist

internal object PlaylistsSubjectFactory : ()->BehaviorSubject<Map<String, MyPlaylist>>
{
    override fun invoke(): BehaviorSubject<Map<String, MyPlaylist>> = BehaviorSubject.createDefault( emptyMap() )
}
