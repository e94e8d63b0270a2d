package androidauto

import autoitems.AndroidAutoItem
import function.Mapper

/**
 * Maps one id to a single car item, synchronously.
 */
interface IdToItemMapper: Mapper<String, AndroidAutoItem>
