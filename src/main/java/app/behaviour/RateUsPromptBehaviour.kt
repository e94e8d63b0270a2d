/*
 * Decides on each resume whether to show a rate-us dialog, driven by a timestamp setting. The
 * value -1 or a false presence flag disables the prompt, 0 schedules the first prompt three days
 * ahead, and a timestamp already passed triggers the dialog after a one-second delay. Showing the
 * dialog first pushes the timestamp another three days forward. After that, the button actions
 * RateUsAction and RateUsNeverAskAction overwrite it with -1. The pending delay lives in a
 * CompositeDisposable that is cleared on pause.
 */
package app.behaviour


import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import app.activity.lifecycle.ActivityPlugin
import app.config.AppConfigSource
import app.device.UrlLauncher
import app.resources.StringResolver
import app.rx.subscribeSingleOnMainThread
import app.sync3.PresenceFlagGetter
import app.time.TimeUnits
import app.disposable.addTo
import dialog.event.DialogEvent
import dialog.event.DialogEventItem
import navigation.DialogNavigator
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.single.SingleJust
import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import com.e247.telmore.R
import java.util.concurrent.TimeUnit

/**
 * timestampWriter, storeUrlProvider and linkOpener are public so the button action classes can
 * reach them through their owner.
 */
class RateUsPromptBehaviour(
    private val settings: PresenceFlagGetter,
    private val timestamp: SettingValueSource<Long>,
    val timestampWriter: SettingUpdateSink<Long>,
    private val dialogs: DialogNavigator,
    private val resources: StringResolver,
    val storeUrlProvider: AppConfigSource,
    val linkOpener: UrlLauncher) : ActivityPlugin {

    companion object {
        /**
         * 3.0 × 86,400,000 ms per day = 259,200,000 ms, which is three days.
         */
        private val PROMPT_DELAY_MS = TimeUnits.millisToLong(3.0 * 86400000)
    }

    private val disposables = CompositeDisposable()

    override fun onDestroy() {

    }

    override fun onStop() {

    }

    override fun onStart() {
    }

    override fun onPause() {
        // Cancels a pending one-second delay, so leaving within that second neither shows the
        // dialog nor moves the timestamp.
        disposables.clear()
    }

    override fun onResume() {
        val promptOption = SettingsConstant.RateUsPromptTimestampKey
        val promptTimestamp = this.timestamp.get(promptOption)

        // -1 turns the prompt off for good, 0 means no prompt has been scheduled yet
        if (promptTimestamp == -1L || !this.settings.get())
            return

        // Example: a first resume at now = 1,000,000 stores 260,200,000 and shows nothing on that
        // resume.
        if (promptTimestamp == 0L) {
            val request = SetSettingsRequest(
                settingsConstant = promptOption,
                value = System.currentTimeMillis() + PROMPT_DELAY_MS)
            this.timestampWriter.write(request)
            return
        }

        // The stored time must be strictly earlier than now. With 260,200,000 stored, a resume at
        // 260,200,000 still waits, and one at 260,200,001 is due.
        if (promptTimestamp < System.currentTimeMillis()) {
            val source = SingleJust(true).delay(1000L, TimeUnit.MILLISECONDS)
            val disposable = subscribeSingleOnMainThread(source) {
                // Rescheduling before showing means two cases both leave the prompt three days
                // away: the "ask later" button, which has no action, and a dialog closed without
                // any choice.
                val request = SetSettingsRequest(
                    settingsConstant = promptOption,
                    value = System.currentTimeMillis() + PROMPT_DELAY_MS)
                this.timestampWriter.write(request)

                val buttons = listOf(
                    DialogEventItem(
                        this.resources.resolve(R.string.RateUsPromtOptionRateUs),
                        RateUsAction(this)),
                    DialogEventItem(
                        this.resources.resolve(R.string.RateUsPromtOptionAskLater)),
                    DialogEventItem(
                        this.resources.resolve(R.string.RateUsPromtOptionNeverAskAgain),
                        RateUsNeverAskAction(this)))

                val model = DialogEvent(
                    title = this.resources.resolve(R.string.RateUsPromtTitle),
                    subtitle = this.resources.resolve(R.string.RateUsPromtTextAndroid),
                    items = buttons,
                    observeSelfDismissEvent = null)

                this.dialogs.show(model)
            }
            // Tracked so onPause can cancel it.
            addTo(disposable, this.disposables)
        }
    }

    override fun onGenericMotionEvent() {

    }

    override fun onFinish() {

    }

    override fun attachBaseContext(newBase: Context?): Context? {
        super.attachBaseContext(newBase)
        return null
    }

    override fun onRestoreInstanceState(save: Bundle?) {
        return super.onRestoreInstanceState(save)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>?, results: IntArray?) {
        return super.onRequestPermissionsResult(requestCode, permissions, results)
    }

    override fun onUserInteraction() {

    }

    override fun onNewIntent(intent: Intent?) {

    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreate(save: Bundle?) {

    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        return super.onConfigurationChanged(newConfig)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }
}
