package volume.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * The remote volume dialog's keys: volume down and up step the remote volume on each press (a held
 * key repeats the press); other keys go on to the dialog.
 */
class VolumeKeyListener(private val plugin: RemoteVolumeDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        val step = when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> plugin.turnDownRemoteVolumeUseCase
            KeyEvent.KEYCODE_VOLUME_UP -> plugin.turnUpRemoteVolumeUseCase
            else -> return false
        }
        if (event?.action == KeyEvent.ACTION_DOWN) step.run()
        return true
    }
}
