package soltanex.music.downloads_api.data.model

import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** Hands every call to the store, as OfflineCollectionsRepository does for the collections. */
class MiraVikRepository(private val store: IOfflineTrackStore) : IOfflineTrackStore by store
