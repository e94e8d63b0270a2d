/*
 * Opens the profile color selector by emitting its fixed deep link from string resources on the
 * shared relay. No request data is appended to the link.
 */
package app.deeplink3

import app.deeplink2.DeeplinkItem
import com.e247.telmore.R
import resources.StringResolver

class ProfileColorSelectorTriggerImpl(
    private val relay: DeepLinkRelay,
    private val resourceProvider: StringResolver,
) : ProfileColorSelectorTrigger {
    override fun run() {
        val item = DeeplinkItem(
            resourceProvider.getString(R.string.profile_color_selector_deep_link),
            null,
        )
        relay.emit(item)
    }
}
