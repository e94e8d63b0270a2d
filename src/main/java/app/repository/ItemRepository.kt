/*
 * Contract to submit an ItemRequest, run an Int update as a Completable, and read PlaybackProgress
 * once.
 */
package app.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import playback3.PlaybackProgress
import request.ItemRequest

interface ItemRepository {

	fun submit(request: ItemRequest)

	fun update(value: Int): Completable

	fun progress(): Single<PlaybackProgress>
}
