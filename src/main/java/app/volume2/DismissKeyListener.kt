package app.volume2

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * The cast device dialog's keys: while casting, volume down and up step the remote volume on each
 * press; otherwise (and for other keys) the dialog handles the key itself.
 */
class DismissKeyListener(private val plugin: VolumeControlDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (!plugin.getIsCastingUseCase.get()) return false
        val step = when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> plugin.turnDownRemoteVolumeUseCase
            KeyEvent.KEYCODE_VOLUME_UP -> plugin.turnUpRemoteVolumeUseCase
            else -> return false
        }
        if (event?.action == KeyEvent.ACTION_DOWN) step.run()
        return true
    }
}
