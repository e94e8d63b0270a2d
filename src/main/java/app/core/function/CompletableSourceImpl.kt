package app.core.function

import io.reactivex.rxjava3.core.Completable
import offline.downloads.CompletableSource
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository

/** The downloads' part of clearing the previous user's data: the collections that were kept offline are forgotten. */
class CompletableSourceImpl(private val repository: IOfflineCollectionsRepository) : CompletableSource {
    override fun build(): Completable = repository.deleteAll()
}
