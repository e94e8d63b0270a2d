package androidauto

import autoitems.AndroidAutoItem
import function.Mapper

/**
 * Turns a ShuffleItemRequest into the single shuffle item put ahead of lists.
 */
interface SettingTransformer: Mapper<ShuffleItemRequest, AndroidAutoItem>
