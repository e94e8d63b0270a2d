package app.queue.data

import app.profiles.model.CreateProfileInput
import app.profiles.model.EditProfileInput
import io.reactivex.rxjava3.internal.operators.completable.i_2
import io.reactivex.rxjava3.internal.operators.single.n_2
import io.reactivex.rxjava3.internal.operators.single.q_2

/**
 * Lane lookups by id, query or item, plus current and preview lane reads that take no arguments.
 */
interface LaneDataSource {
    fun getLaneById(id: String): n_2

    fun getLanesByQuery(query: EditProfileInput): i_2

    fun getLaneByItem(item: CreateProfileInput): n_2

    fun getCurrentLanes(): q_2

    fun getPreviewLanes(): q_2
}
