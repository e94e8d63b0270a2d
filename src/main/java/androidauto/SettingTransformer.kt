/*
 * apply and createShuffleItem both forward to createItem, so an implementation has to define only
 * createItem.
 */
package androidauto

import browser.BrowserItem
import app.core.function.Mapper

interface SettingTransformer: Mapper<ShuffleItemRequest, BrowserItem> {
    fun createItem(param: ShuffleItemRequest): BrowserItem
    override fun apply(item: ShuffleItemRequest): BrowserItem = createItem(item)
    fun createShuffleItem(param: ShuffleItemRequest): BrowserItem = createItem(param)
}
