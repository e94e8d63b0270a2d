package app.auth.login

import androidx.activity.result.ActivityResult
import io.reactivex.rxjava3.core.Single

/** Takes the sign-in's redirect back into the app once the login page is done: whether it signed in, or the failure. */
interface RedirectHandler {
    fun handle(result: ActivityResult): Single<Boolean>
}
