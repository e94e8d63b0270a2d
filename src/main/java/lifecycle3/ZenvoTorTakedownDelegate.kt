/*
 * Shows a takedown notice while the activity is resumed, only as long as the stored shown setting
 * is false. On each resume the delegate subscribes to the takedown enabled flag. On a true
 * emission it fetches the title and subtitle, shows a dialog whose close button runs no extra
 * action, and then sets the shown setting to true. The subscription is cleared in onPause and made
 * again on the next resume.
 */
package lifecycle3

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.e247.telmore.R
import dialog.event.DialogEvent
import app.disposable.addTo
import music.settings_api.data.SettingsConstant
import navigation.DialogNavigator
import app.activity.lifecycle.ActivityPlugin
import configuration.ZenvoTorTakedownEnabledFlag
import configuration.RadioTakedownTextSource
import settings.request.SetSettingsRequest
import app.rx.subscribeObservableOnMainThread
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import strings.StringResolver
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ZenvoTorTakedownDelegate(
    val navigator: DialogNavigator,
    val radioRepository: ZenvoTorTakedownEnabledFlag,
    val zenvoTorRepository: RadioTakedownTextSource,
    val takedownShownSetter: SettingUpdateSink<Boolean>,
    val takedownShownState: SettingValueSource<Boolean>,
    val resources: StringResolver
) : ActivityPlugin {

    val disposables = CompositeDisposable()

    override fun onStart() {
    }

    override fun onResume() {
        // A false emission does nothing, and a later true emission on the same subscription can
        // still show the dialog.
        subscribeObservableOnMainThread(radioRepository.build()) { enabled: Boolean ->
            if (enabled) {
                val shown = SettingsConstant.ZenvoTorTakedownShown
                // The takedown dialog is shown only once
                if (!takedownShownState.get(shown)) {
                    // With no texts available, the handler returns before showing anything or
                    // updating the setting, so a later emission or resume tries again.
                    val texts = zenvoTorRepository.get() ?: return@subscribeObservableOnMainThread
                    val close = resources.getString(R.string.GlobalCloseName)
                    val event = DialogEvent(
                        title = texts.title,
                        subtitle = texts.subtitle,
                        positiveButtonText = close,
                        positiveAction = EmptyAction
                    )
                    navigator.show(
                        event = event
                    )
                    // The shown setting is written right after navigator.show rather than when the
                    // dialog is closed, so a dialog left without closing still counts as shown.
                    val request = SetSettingsRequest(
                        settingsConstant = shown,
                        value = true
                    )
                    takedownShownSetter.update(
                        request
                    )
                }
            }
        }.addTo(disposables)
    }

    override fun onPause() {
        // Clearing on pause stops the flag from showing dialogs while the activity is not in
        // front.
        disposables.clear()
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun onFinish() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onPostResume() {}

    override fun onNewIntent(intent: Intent?) {}

    override fun onRestart() {}

    override fun onBackPressed(): Boolean = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean = false
}
