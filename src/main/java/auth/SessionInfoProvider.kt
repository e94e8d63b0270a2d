/*
 * Builds the stream of profile header states. When the flag getter returns true, the stream starts
 * with a state taken from the current session info. It then emits one state for each distinct
 * value from the play-queue state builder. Otherwise it emits a single empty state.
 */
package auth


import app.profile.ProfileHeaderState
import io.reactivex.rxjava3.core.Observable
import app.playqueue.state.PlayQueueStateBuilder
import app.sync3.FlagGetter
import app.profile.usecase.ProfileSource
import androidx.lifecycle.MutableLiveData

class SessionInfoProvider(
    private val featureFlags: FlagGetter,
    private val sessionSource: ProfileSource,
    private val flowFactory: PlayQueueStateBuilder,
) : SessionInfoSource {

    override fun build(): Observable<ProfileHeaderState> {
        val shouldShowSharedQueue = featureFlags.get()
        val sessionInfo = sessionSource.get()

        val colorLiveData = MutableLiveData<String>()
        val initialsLiveData = MutableLiveData<String>()

        return if (shouldShowSharedQueue) {
            sessionInfo?.let {
                colorLiveData.setValue(it.color)
                initialsLiveData.setValue(it.title.substring(0, 1))
            }

            // Consecutive equal values from the builder are dropped before mapping, so a repeated
            // value produces no new state.
            flowFactory.build().distinctUntilChanged()
                .map {
                    ProfileHeaderState(
                        color = it.color,
                        initials = it.title.substring(0, 1),
                    )
                }
                .startWithItem(
                    ProfileHeaderState(
                        color = sessionInfo?.color,
                        initials = sessionInfo?.title?.substring(0, 1) ?: "",
                    ),
                )
        } else {
            // With the flag off, one empty state is emitted and the stream completes.
            Observable.just(
                ProfileHeaderState(
                    color = null,
                    initials = "",
                )
            )
        }
    }
}
