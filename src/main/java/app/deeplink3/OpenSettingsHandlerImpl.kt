/*
 * Opens the my music settings page by emitting a deep link on the shared relay for the presenter
 * to navigate to. The link is the page's base deep link from string resources, then a slash, then
 * the request, serialized and encoded with encodeUrlBase64.
 */
package app.deeplink3

import app.contentpreview.CategoryConfig
import app.deeplink2.DeeplinkItem
import com.e247.telmore.R
import format.EndReasonFormatter
import j9.MiscUtils
import music.navigation_api.domain.model.OpenSettingsRequest
import resources.StringResolver
import serialization.Codec
import kotlin.reflect.typeOf

class OpenSettingsHandlerImpl(
    private val linkFactory: CategoryConfig,
    private val resourceProvider: StringResolver,
    private val relay: DeepLinkRelay,
) : OpenSettingsHandler {
    override fun accept(param: OpenSettingsRequest) {
        // The serializer is looked up by the OpenSettingsRequest type among the codec's configured
        // modules, and the same codec then serializes the request with it.
        val uri = "${resourceProvider.getString(R.string.my_music_settings_deep_link)}/${
            MiscUtils.encodeUrlBase64(
                Codec.instance.serialize(
                    EndReasonFormatter.serializerFor(Codec.instance.config.modules, typeOf<OpenSettingsRequest>()),
                    param,
                ),
            )
        }"
        val item = DeeplinkItem(uri, null)
        relay.emit(item)
    }
}
