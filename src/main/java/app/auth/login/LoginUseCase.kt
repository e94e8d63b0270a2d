package app.auth.login

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import io.reactivex.rxjava3.core.Observable

/** The sign-in: each time the app asks to show the login, the login page opens through launcher. */
interface LoginUseCase {
    fun login(launcher: ActivityResultLauncher<Intent>, activity: Activity): Observable<Unit>
}
