/*
 * Dialog plugin that dismisses itself 2 seconds after the last volume activity, unless a seek is
 * still in progress. In onCreate, volume-change events and the end of a seek both push ticks into
 * volumeSubject. A debounced subscriber on that subject calls the dismisser once ticks stop
 * arriving. onCreateDialog installs the key listener on the host dialog, and onViewCreated makes a
 * tap on the background view go to BackgroundClickListener. onPause starts the playback-controls
 * notification.
 */
package volume.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import app.dialog.DialogDismisser
import app.dialog.FragmentDismisser
import app.disposable.addTo as addDisposable
import app.notification.NotificationServiceStarter
import app.playback.volume.VolumeDownAction
import app.playback.volume.VolumeStateObservableSource
import app.playback.volume.VolumeUpAction
import app.plugins.DialogPlugin
import app.rx.subscribeCompletable
import app.rx.subscribeObservableOnMainThread
import app.settings.flags.FlagSource
import com.e247.telmore.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.subjects.PublishSubject

class RemoteVolumeDialog(
    val turnDownRemoteVolumeUseCase: VolumeDownAction,
    val turnUpRemoteVolumeUseCase: VolumeUpAction,
    private val startPlaybackControlsNotificationUseCase: NotificationServiceStarter,
    private val observeVolumeChangeUseCase: VolumeStateObservableSource,
    private val observeVolumeIsSeekingUseCase: FlagSource,
    fragmentDismisser: FragmentDismisser,
) : DialogPlugin {

    /**
     * The fragment dismisser exposed as a DialogDismisser; the debounce subscriber calls it to
     * close the dialog.
     */
    val dialogDismisser: DialogDismisser = fragmentDismisser
    private val backgroundViewId = R.id.background
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Created on first access in onCreate. It carries only ticks, and the value true is never
     * read.
     */
    private val volumeSubject by lazy { PublishSubject.create<Boolean>() }
    /**
     * Built once with a reference to this plugin and installed on the dialog in onCreateDialog.
     */
    private val keyListener = VolumeKeyListener(this)
    /**
     * Written by the seeking-flag stream and read when the debounce fires.
     */
    private var isSeeking = false
    /**
     * Assigned only in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: Dialog

    override fun attach() {}

    override fun onCreate(savedInstanceState: Bundle?) {

        // Each volume change pushes a tick, which restarts the 2-second debounce window.
        observeVolumeChangeUseCase.build()
            .subscribeObservableOnMainThread { volumeSubject.onNext(true) }
            .addDisposable(disposables)

        observeVolumeIsSeekingUseCase.build()
            .subscribeObservableOnMainThread { originalEvent ->
                if (originalEvent.not()) {
                    isSeeking = false
                    volumeSubject.onNext(true)
                } else {
                    isSeeking = true
                }
            }
            .addDisposable(disposables)

        // Auto-dismiss on a 2 s window over volume events, unless the user is still seeking.
        ObservableHide(volumeSubject).debounce(2000L, TimeUnit.MILLISECONDS)
            .subscribeObservableOnMainThread {
                // The flag is checked when the debounce fires, so a seek that starts inside the
                // window cancels that dismissal.
                if (isSeeking.not()) {
                    dialogDismisser.dismiss()
                }
            }
            .addDisposable(disposables)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returns no view of its own after the superclass call.
        return null
    }

    override fun onCreateDialog(dialog: ComponentDialog?, savedInstanceState: Bundle?) {
        super.onCreateDialog(dialog, savedInstanceState)
        // Throws NullPointerException if the host passes a null dialog.
        this.dialog = dialog!!
        this.dialog.setOnKeyListener(keyListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no background view, the safe call means no click listener is set.
        view.findViewById<View>(backgroundViewId)?.setOnClickListener(BackgroundClickListener(this))
    }

    override fun onStart() {
        dialog.setOnKeyListener(null)
        disposables.clear()
    }

    override fun onResume() {}

    override fun onPause() {
        // Subscribes to the notification starter's Completable each time the dialog pauses.
        startPlaybackControlsNotificationUseCase.build()
            .subscribeCompletable()
    }

    override fun onStop() {}

    override fun onDestroy() {}

    override fun onDestroyView() {}

    override fun onActivityCreated() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object
}
