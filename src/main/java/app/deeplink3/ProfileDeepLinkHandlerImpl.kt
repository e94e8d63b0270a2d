/*
 * Opens profile creation by emitting a deep link on the shared relay. The link is the create
 * profile base link, then a slash, then the given entry point, serialized and encoded with
 * encodeUrlBase64.
 */
package app.deeplink3

import app.contentpreview.CategoryConfig
import app.deeplink2.DeeplinkItem
import app.events.EntryPoint
import com.e247.telmore.R
import format.EndReasonFormatter
import j9.MiscUtils
import resources.StringResolver
import serialization.Codec
import kotlin.reflect.typeOf

class ProfileDeepLinkHandlerImpl(
    private val linkFactory: CategoryConfig,
    private val resourceProvider: StringResolver,
    private val relay: DeepLinkRelay,
) : ProfileDeepLinkHandler {
    override fun accept(param: EntryPoint) {
        // Uses the same serialize-then-encode steps as the settings and notification feed
        // handlers, keyed here by the EntryPoint type, so the link carries the entry point itself.
        val uri = "${resourceProvider.getString(R.string.create_profile_deep_link)}/${
            MiscUtils.encodeUrlBase64(
                Codec.instance.serialize(
                    EndReasonFormatter.serializerFor(Codec.instance.config.modules, typeOf<EntryPoint>()),
                    param,
                ),
            )
        }"
        val item = DeeplinkItem(uri, null)
        relay.emit(item)
    }
}
