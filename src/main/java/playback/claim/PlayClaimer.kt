/*
 * Contract for claiming a play token, checking it, and exposing the resulting allowed flag and its
 * stream of results.
 */
package playback.claim

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import io.reactivex.rxjava3.subjects.PublishSubject

interface PlayClaimer {
    fun createClaim(): SingleDoOnError<*>
    val isPlayAllowed: Boolean
    fun resetPlayAllowed()
    fun claimToken(): Single<Boolean>
    val allowedSubject: PublishSubject<Boolean>
}
