package queue.repository

import app.profiles.model.CreateProfileInput
import app.profiles.model.CurrentProfileInfo
import app.profiles.model.EditProfileInput
import app.profiles.model.QueueTransitionHandler
import io.reactivex.rxjava3.core.q_2
import io.reactivex.rxjava3.internal.operators.observable.b0_2

/**
 * Contract only: isSaved and canPlay each emit a Boolean, and update takes the same type that
 * current exposes.
 */
interface QueueRepository {

    fun isSaved(queue: String): q_2<Boolean>

    fun saveQueue(input: EditProfileInput): io.reactivex.rxjava3.core.a_2

    fun canPlay(queue: CreateProfileInput): q_2<Boolean>

    fun update(value: CurrentProfileInfo)

    fun observeState(): q_2<QueueTransitionHandler>

    fun observeCurrent(): b0_2

    val current: CurrentProfileInfo

    fun clear()

    fun observeChanges(): b0_2

    fun observeIds(): q_2<List<String>>
}
