/*
 * Shows a dialog about the deleted profile on resume while the stored
 * DefaultProfileDeletedTriggered flag is true. The dialog title is formatted with the current
 * profile's title. Confirming the dialog writes false to the flag through the setting update sink,
 * which stops the dialog from appearing on later resumes. The other lifecycle callbacks do
 * nothing.
 */
package lifecycle3

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.e247.telmore.R
import dialog.event.DialogEvent
import music.settings_api.data.SettingsConstant
import navigation.DialogNavigator
import app.activity.lifecycle.ActivityPlugin
import app.profile.usecase.ProfileSource
import settings.request.SetSettingsRequest
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import strings.StringResolver
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProfileDeletedLifecycleDelegate(
    val userSession: ProfileSource,
    val navigator: DialogNavigator,
    val resources: StringResolver,
    val profileDeletedState: SettingValueSource<Boolean>,
    val profileDeletedSetter: SettingUpdateSink<Boolean>
) : ActivityPlugin {

    val disposables = CompositeDisposable()

    override fun onResume() {
        // The flag is read on every resume, so until OK is pressed it stays true and each resume
        // shows the dialog again.
        val profileDeleted = profileDeletedState.get(
            SettingsConstant.DefaultProfileDeletedTriggered
        )
        if (profileDeleted) {
            // The profile's title fills the format argument, and when there is no profile or no
            // title an empty string is passed instead.
            val title = resources.getFormattedString(
                id = R.string.ProfileDeletedReturnTitle,
                *arrayOf(userSession.get()?.title ?: "")
            )
            val subtitle = resources.getString(R.string.ProfileDeletedReturnSubtitle)
            val ok = resources.getString(R.string.Button_Ok)

            // The flag is reset only by this OK action, not when the dialog is shown.
            val onConfirm: () -> Unit = {
                val request = SetSettingsRequest(
                    settingsConstant = SettingsConstant.DefaultProfileDeletedTriggered,
                    value = false
                )
                profileDeletedSetter.update(
                    request
                )
            }
            val event = DialogEvent(
                title = title,
                subtitle = subtitle,
                positiveButtonText = ok,
                positiveAction = onConfirm
            )
            // The dialog is shown directly on resume, with no subscription involved.
            navigator.show(
                event = event
            )
        }
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onFinish() {}

    override fun onStart() {}

    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onPostResume() {}

    override fun onNewIntent(intent: Intent?) {}

    override fun onRestart() {}

    override fun onBackPressed(): Boolean = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean = false
}
