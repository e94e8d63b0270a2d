/*
 * Opens profile management by emitting its fixed deep link from string resources on the shared
 * relay. No request data is serialized into this link.
 */
package app.deeplink3

import app.deeplink2.DeeplinkItem
import com.e247.telmore.R
import resources.StringResolver

class ManageProfileTriggerImpl(
    private val relay: DeepLinkRelay,
    private val resourceProvider: StringResolver,
) : ManageProfileTrigger {
    override fun run() {
        val item = DeeplinkItem(
            resourceProvider.getString(R.string.manage_profile_deep_link),
            null,
        )
        relay.emit(item)
    }
}
