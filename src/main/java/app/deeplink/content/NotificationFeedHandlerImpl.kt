/*
 * Opens the notification feed page by turning a request into a deep link and emitting it on the
 * shared relay. The presenter subscribed to that relay then navigates to it. The request travels
 * inside the link as serialized text encoded by MiscUtils.encodeUrlBase64.
 */
package app.deeplink.content

import app.contentpreview.CategoryConfig
import app.deeplink3.DeepLinkRelay
import app.deeplink2.DeeplinkItem
import com.e247.telmore.R
import format.EndReasonFormatter
import j9.MiscUtils
import music.notification_feed_ui.model.OpenNotificationFeedRequest
import resources.StringResolver
import serialization.Codec
import kotlin.reflect.typeOf

class NotificationFeedHandlerImpl(
    private val linkFactory: CategoryConfig,
    private val resourceProvider: StringResolver,
    private val relay: DeepLinkRelay,
) : NotificationFeedHandler {
    override fun accept(param: OpenNotificationFeedRequest) {
        // The link is the feed page's base link from string resources, then a slash, then the
        // request. The request is serialized with the serializer found for its type in the codec's
        // modules and then encoded, so the request itself is carried in the link.
        val uri = "${resourceProvider.getString(R.string.notification_feed_page_deep_link)}/${
            MiscUtils.encodeUrlBase64(
                Codec.instance.serialize(
                    EndReasonFormatter.serializerFor(Codec.instance.config.modules, typeOf<OpenNotificationFeedRequest>()),
                    param,
                ),
            )
        }"
        val item = DeeplinkItem(uri, null)
        // Emitting is the whole effect: any current subscriber to the relay receives this item.
        relay.emit(item)
    }
}
