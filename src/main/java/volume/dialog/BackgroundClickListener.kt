package volume.dialog

import android.view.View

/** A tap on the remote volume dialog's background closes the dialog. */
class BackgroundClickListener(private val plugin: RemoteVolumeDialog) : View.OnClickListener {
    override fun onClick(view: View?) = plugin.dialogDismisser.dismiss()
}
