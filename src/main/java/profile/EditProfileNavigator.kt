package profile

import android.content.Context
import deeplink.DeepLinkRequest
import signals.SignalDispatcher

/** Opens the edit profile screen through its deep link. */
class EditProfileNavigator(
    @JvmField val context: Context,
    @JvmField val deepLinkDispatcher: SignalDispatcher<DeepLinkRequest>
)
