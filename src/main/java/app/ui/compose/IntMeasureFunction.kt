/*
 * Holds an intrinsic-measure lambda that returns a measurable's max intrinsic width at the given
 * height.
 */
package app.ui.compose

import androidx.compose.ui.layout.IntrinsicMeasurable

val intMeasureFunction: (IntrinsicMeasurable, Int) -> Int =
    { measurable, height -> measurable.maxIntrinsicWidth(height) }
