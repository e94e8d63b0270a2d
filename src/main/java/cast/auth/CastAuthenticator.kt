/*
 * Tracks the cast authentication state of the current cast session and publishes it through a
 * BehaviorSubject seeded with an unauthenticated response. authenticate stores the session,
 * registers a message callback on the namespace, and then either sends the stored auth JSON to the
 * receiver or publishes an unauthenticated state at once through sendAuthMessage. The subject is
 * private and only sendAuthMessage calls onNext on it, so every published state passes through
 * there and consumes the pending resume flag. A subscription made at construction calls
 * authenticate again for the held session each time the sessionBuilder stream emits.
 */
package cast.auth

import androidx.activity.q_2

import cast.CastAuthenticatedResponse
import cast.CastAuthenticationState
import cast.CastSessionAuthenticationRequest
import support.SupportStateSource

import com.google.android.gms.cast.framework.CastSession

import io.reactivex.rxjava3.subjects.BehaviorSubject

import app.sync3.ItemStream

import app.rx.subscribeObservable as subscribeToStream

/**
 * The same namespace is used to register the callback and to send the auth JSON, so the callback
 * listens on the channel the request goes out on.
 */
private const val CAST_NAMESPACE = "urn:x-cast:com.247e.music.authenticate"

class CastAuthenticator(
    private val authRepository: SupportStateSource,
    private val sessionBuilder: ItemStream
) : CastAuthSource {
    /**
     * Last session passed to authenticate; a request without a session sets it to null, which
     * turns off the re-authentication in init.
     */
    private var currentSession: CastSession? = null
    /**
     * Resume flag from the latest authenticate call, held until sendAuthMessage publishes it once
     * and then resets it.
     */
    private var pendingAuth: Boolean = false
    /**
     * Created on first access from any public method; the default value means the subject holds a
     * state before anything has been published.
     */
    private val stateSubject = lazy {
        BehaviorSubject.createDefault(
            CastAuthenticatedResponse(
                isAuthenticated = false
            )
        )
    }

    init {
        // Re-authenticate the current session whenever the logged-in state changes
        sessionBuilder.build().subscribeToStream {
            val currentSession = currentSession

            // True only when a session is held and its sessionId is non-null; re-authentication
            // here always passes isResuming = false.
            if (currentSession?.sessionId?.let { true } == true) {
                authenticate(
                    CastSessionAuthenticationRequest(
                        castSession = currentSession,
                        isResuming = false
                    )
                )
            }
        }
    }

    override fun stateStream() = q_2.e(
        stateSubject.value!!,
        stateSubject.value!!
    )

    override fun currentState(): CastAuthenticatedResponse {
        val value = stateSubject.value!!
        // The fallback applies only if the subject holds no value, which createDefault rules out
        // until the subject terminates.
        return value.value ?: CastAuthenticatedResponse()
    }

    override fun authenticate(castSessionForAuth: CastSessionAuthenticationRequest) {
        pendingAuth = castSessionForAuth.isResuming
        // A null session registers and sends nothing and leaves currentSession null; otherwise the
        // callback is registered again on every call, before the auth state is read.
        currentSession = castSessionForAuth.castSession?.apply {
            // Receive messages signifying state of auth
            setMessageReceivedCallbacks(
                CAST_NAMESPACE,
                CastAuthMessageCallback(this@CastAuthenticator, this)
            )

            // An authenticated message is sent to the receiver, an unauthenticated state is published directly
            when (val authState = authRepository.get()) {
                is CastAuthenticationState.AuthenticatedMessage -> {
                    sendMessage(
                        CAST_NAMESPACE,
                        authState.jsonMessage
                    )
                }

                is CastAuthenticationState.Unauthenticated -> {
                    sendAuthMessage(
                        this,
                        false
                    )
                }
            }
        }
    }

    fun sendAuthMessage(
        sessionToAuthenticate: CastSession,
        isSessionResume: Boolean
    ) {
        val sessionId = sessionToAuthenticate.sessionId
        // Without a session id nothing is published and pendingAuth stays set for the next call
        // that succeeds.
        if (sessionId == null) {
            q_2.k(
                "Cast session id is null when authentication message is received"
            )
        } else {
            stateSubject.value!!.onNext(
                CastAuthenticatedResponse(
                    castSessionId = sessionId,
                    isAuthenticated = isSessionResume,
                    isResuming = pendingAuth
                )
            )
            // Example: authenticate with isResuming = true, then two publishes: the first carries
            // isResuming = true, the second false.
            pendingAuth = false
        }
    }
}
