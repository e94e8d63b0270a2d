/*
 * Opens the My Music playlist detail page by building a deep link and passing it to
 * DeepLinkHandler. accept serializes the parameters to JSON and encodes them with encodeUrlBase64.
 * It appends the result after a slash to the playlist-detail link from string resources, then
 * sends the link as a DeeplinkItem with a null second argument.
 */
package app.playlist.navigation

import android.content.Context
import com.e247.telmore.R
import app.contentpreview.CategoryConfig
import app.deeplink2.DeeplinkItem
import app.deeplink3.DeepLinkHandler
import json.JsonCodec
import music.content_ui.use_case.NavigateToMyPlaylistPageParameters
import serialization.SerializerLookup
import j9.MiscUtils

class MyPlaylistDeepLinkHandler(
    private val context: Context,
    private val mapper: CategoryConfig,
    private val deepLinkHandler: DeepLinkHandler,
) : MyPlaylistPageNavigator {

    override fun accept(param: NavigateToMyPlaylistPageParameters) {
        // The link has the form base + "/" + encoded JSON. For example, if the resource is base,
        // the link is base/ followed by the encoded parameters.
        val deepLink = context.getString(R.string.my_music_playlist_detail_deep_link)
            .plus("/").plus(
                MiscUtils.encodeUrlBase64(
                    JsonCodec.Default.encodeToString(
                        SerializerLookup.serializerFor(
                            JsonCodec.Default.settings.module,
                            NavigateToMyPlaylistPageParameters::class
                        ),
                        param
                    )
                )
            )

        deepLinkHandler.handle(DeeplinkItem(deepLink, null))
    }

}
