package app.ixnofen

import app.display.DisplayType
import app.core.function.Mapper

/**
 * Calculates view height in pixels
 */
interface ItemSizeProvider : Mapper<DisplayType, Int>
