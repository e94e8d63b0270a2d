/*
 * Creates the shuffle row put before track lists: a playable item with the shuffle title and icon
 * and a new random id per call. It carries the request's parent id and download flag. Its action
 * is a ScopedCompletableSource holding this factory and the request.
 */
package androidauto

import browser.BrowserItem
import com.e247.telmore.R
import strings.StringResolver
import java.util.UUID

class ShuffleItemFactory(
    private val stringProvider: StringResolver,
    val uuidSource: PlayablePagesContract
):SettingTransformer{

    override
    fun createItem(
        param:ShuffleItemRequest
    ):BrowserItem{

        return BrowserItem.Playable(
            id = UUID.randomUUID().toString(),
            title = stringProvider.resolveString(R.string.Shuffle),
            iconResId = R.drawable.icon_car_shuffle_light,
            action = ScopedCompletableSource(
                this,
                param
            ),
            parentId = param.parentId,
            isDownloaded = param.isDownloaded
        )

    }

}
