/*
 * Sealed set of three load stages that carry no data.
 */
package glide.painter

sealed class PainterState {
    class Loading : PainterState()
    class Success : PainterState()
    class Failure : PainterState()
}
