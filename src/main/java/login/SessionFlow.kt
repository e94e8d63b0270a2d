package login

import app.session2.SessionTokenStore
import io.reactivex.rxjava3.core.Observable

/** Whether the user is logged in (a session token is stored), now and on each change. */
val SessionTokenStore.sessionFlow: Observable<Boolean>
    get() = tokenChanges().map { it.isPresent }
