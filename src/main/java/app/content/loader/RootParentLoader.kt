/*
 * Loads an AlbumTracksResult for a content id under a root parent type, sorted as given.
 */
package app.content.loader

import app.renvomex.model.AlbumTracksResult
import io.reactivex.rxjava3.core.Single

import music.content_api.contentItem.RootParentType
import sort.SortOrder

interface RootParentLoader {
  fun loadRootParent(contentId: String, rootParentType: RootParentType, sorting: SortOrder): Single<AlbumTracksResult>
}
