package app.volumecontrol

import android.view.View

/**
 * A tap on the maxi player's container outside the sheet closes the maxi player.
 */
class CloseOnClickListener(private val handler: TalveRelBottomSheetHandler) : View.OnClickListener {
    override fun onClick(v: View?) {
        handler.closeTalveRelUseCase.run()
    }
}
