/*
 * Dialog plugin that attaches a DismissKeyListener, built with this instance, to the hosting
 * dialog. onCreateDialog stores the dialog and sets the listener; onStart sets it again and clears
 * the disposables. The volume and casting use cases are public properties, reachable by the
 * listener through the instance it receives. The remaining hooks are empty or pass through to
 * DialogPlugin's defaults.
 */
package app.volume2

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import app.plugins.DialogPlugin
import app.playback.volume.VolumeDownAction
import app.playback.volume.VolumeUpAction
import app.downloads.stop.BooleanSupplier
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VolumeControlDialog(
    val turnDownRemoteVolumeUseCase: VolumeDownAction,
    val turnUpRemoteVolumeUseCase: VolumeUpAction,
    val getIsCastingUseCase: BooleanSupplier
) : DialogPlugin {

    /**
     * Set only by onCreateDialog, so it is null until then, and a null dialog passed there clears
     * any earlier reference.
     */
    private var dialog: Dialog? = null
    private val disposables = CompositeDisposable()
    /**
     * One listener instance is shared across every dialog this plugin is given.
     */
    private val dismissListener = DismissKeyListener(this)

    /**
     * Re-applies the key listener set in onCreateDialog; if that has not run, dialog is null and
     * this does nothing.
     */
    override fun onStart() {
        dialog?.setOnKeyListener(dismissListener)
        // clear disposes the current subscriptions but, unlike dispose, leaves the container
        // usable for later additions.
        disposables.clear()
    }

    override fun onDestroyView() {}
    override fun onStop() {}
    override fun onDestroy() {}
    override fun attach() {}
    override fun onCreate(savedInstanceState: Bundle?) {}
    override fun onPause() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateDialog(dialog: ComponentDialog?, savedInstanceState: Bundle?) {
        super.onCreateDialog(dialog, savedInstanceState)
        dialog?.setOnKeyListener(dismissListener)
        this.dialog = dialog
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated() {}
    override fun onResume() {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
