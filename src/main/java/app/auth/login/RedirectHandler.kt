package app.auth.login

import androidx.activity.result.ActivityResult

/** Takes the sign-in's redirect back into the app once the login page is done. */
interface RedirectHandler {
    fun handle(result: ActivityResult)
}
