/*
 * Tracks a play-permission flag from two inputs: availability results pushed through
 * allowedSubject and the foreground state from the ForegroundBuildable. createClaim must succeed
 * first, because it stores the token that claimToken checks. Each claimToken result is emitted on
 * allowedSubject, and the init subscription turns it into playAllowed.
 */
package playback.claim

import app.foreground.ForegroundBuildable
import app.rx.subscribeObservable
import app.source.CollectionSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import ticket.CreateTicketResult as TokenResult
import reporting.ErrorReporter
import app.disposable.addTo as addDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

class ConcurrentPlayClaimer(
    private val tokenSource: CollectionSource,
    foregroundBuildable: ForegroundBuildable,
    private val errorReporter: ErrorReporter,
) : PlayClaimer {
    /**
     * Set by a successful createClaim and cleared when it fails; while null, claimToken fails
     * without making a request.
     */
    private var token: String? = null
    private var playAllowed = false
    override val allowedSubject: PublishSubject<Boolean> by lazy {
        PublishSubject.create<Boolean>()
    }

    init {
        val disposables = CompositeDisposable()
        // switchMap drops the previous mapping on each foreground change, so each subject value is
        // paired with the latest foreground state.
        foregroundBuildable
            .build()
            .switchMap { isForeground ->
                allowedSubject.map(PlaybackPairMapper(isForeground))
            }
            .subscribeObservable { (isPaused, isForeground) ->
                when {
                    // The first element is the value from allowedSubject: true clears the flag,
                    // false in the foreground leaves it unchanged, and false in the background
                    // sets it.
                    isPaused -> {
                        playAllowed = false
                    }
                    isForeground || isPaused -> { }
                    else -> {
                        playAllowed = true
                    }
                }
            }
            .addDisposable(disposables)
    }

    override fun createClaim(): SingleDoOnError<*> {
        return SingleDoOnError(
            tokenSource.fetchCollection()
                .map { result: TokenResult ->
                    token = result.token
                    result.claim
                }
        ) {
            token = null
            errorReporter.report(Exception("Can't claim concurrency play token: $it"))
        }
    }

    override val isPlayAllowed: Boolean
        get() = playAllowed

    override fun resetPlayAllowed() {
        playAllowed = false
    }

    override fun claimToken(): Single<Boolean> = token?.let {
        tokenSource.checkAvailable(it)
            .map { allowed -> allowedSubject.onNext(allowed);allowed }
    } ?: run {
        val reason = ClaimException.Type.CANT_CLAIM_WITHOUT_TOKEN
        Single.error(ClaimException(reason))
    }
}
