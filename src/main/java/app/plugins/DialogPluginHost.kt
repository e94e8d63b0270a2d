/*
 * Forwards dialog creation, cancel and dismiss events from a host to those registered plugins that
 * implement DialogPlugin, in list order.
 */
package app.plugins

import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.ComponentDialog

interface DialogPluginHost: PluginHost {

    fun dispatchCreateDialog(dialog: ComponentDialog?, bundle: Bundle?) {
        // Plugins that implement only FragmentPlugin are skipped by the type filter.
        plugins.filterIsInstance(DialogPlugin::class.java).forEach { it.onCreateDialog(dialog, bundle) }
    }

    fun dispatchCancel(dialog: DialogInterface) {
        plugins.filterIsInstance(DialogPlugin::class.java).forEach { it.onCancel(dialog)}
    }

    fun dispatchDismiss(dialog: DialogInterface) {
        plugins.filterIsInstance(DialogPlugin::class.java).forEach { it.onDismiss(dialog)}
    }
}
