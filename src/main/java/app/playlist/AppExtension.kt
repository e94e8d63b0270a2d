package app.playlist

import com.e247.telmore.R

internal object AppExtension {
    /** Content outside the subscription is not played; the user is told that it can't be. */
    fun showPremiumPaywall(handler: PlayableContentPageItemClickHandler) =
        handler.analyticsSender.send(handler.stringResolver.getString(R.string.WatchNoRights))
}
