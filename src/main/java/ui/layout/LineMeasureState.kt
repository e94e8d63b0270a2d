/*
 * Mutable line count, line spacing and lines array; the array starts as Injector.DEFAULT_ITEMS.
 */
package ui.layout

import app.source.Injector

class LineMeasureState(
     var lineCount: Int,
     var lineSpacing: Int
) {
    var lines: Array<a0.f> = Injector.DEFAULT_ITEMS
}
