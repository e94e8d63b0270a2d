/*
 * Prepares the activity for offline mode at creation and reacts to the offline flag afterwards. If
 * the stored offline mode is ON, the delegate switches to the downloads tab and disables and dims
 * the home, search and stations views. From onCreate until onDestroy it also runs the offline
 * controller on each emission of the boolean source.
 */
package lifecycle3

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.e247.telmore.R
import app.disposable.addTo
import app.settings.flag.BooleanSource
import music.settings_api.data.SettingsConstant
import app.device.AppRestarter as OfflineController
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.rx.subscribeObservableOnMainThread
import app.settings.usecase.SettingValueSource
import io.reactivex.rxjava3.disposables.CompositeDisposable

class OfflineModeDelegate(
    activity: BaseActivity,
    val offlineRepository: BooleanSource,
    val offlineMode: SettingValueSource<SettingsConstant.OfflineMode.Mode>,
    val offlineController: OfflineController
) : ActivityPlugin {

    val activity: AppCompatActivity = activity

    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Nothing in the offline branch runs when the downloads view is missing from the layout.
        val myDownloads = activity.findViewById<View>(R.id.my_downloads_graph)
        if (offlineMode.get(SettingsConstant.OfflineMode) == SettingsConstant.OfflineMode.Mode.ON) {
            if (myDownloads != null) {
                myDownloads.callOnClick()
                val home = activity.findViewById<View>(R.id.home_graph)
                val search = activity.findViewById<View>(R.id.search_start_graph)
                val stations = activity.findViewById<View>(R.id.stations_graph)!!
                // The views are disabled only when home and search both exist; otherwise they stay
                // enabled, although the downloads click has already happened.
                if (home != null && search != null) {
                    home.isEnabled = false
                    search.isEnabled = false
                    stations.isEnabled = false
                    // An alpha of 0.5 draws each disabled tab at half opacity.
                    stations.alpha = 0.5f
                    home.alpha = 0.5f
                    search.alpha = 0.5f
                }
            }
        }
        // The emitted value is ignored, so both true and false emissions trigger
        // offlineController.run().
        subscribeObservableOnMainThread(offlineRepository.build()) { _: Boolean ->
            offlineController.run()
        }.addTo(disposables)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        // Clearing here rather than in onPause keeps the subscription alive while the activity is
        // paused or stopped.
        disposables.clear()
    }

    override fun onFinish() {
    }

    override fun onPostResume() {}

    override fun onNewIntent(intent: Intent?) {}

    override fun onRestart() {}

    override fun onBackPressed(): Boolean = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean = false
}
