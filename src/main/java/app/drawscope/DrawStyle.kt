package app.drawscope

/**
 * How a shape or text is drawn (Compose's draw styles, with the stroke's join and cap as the paint's int codes:
 * join 0 miter, 1 round, 2 bevel; cap 0 butt, 1 round, 2 square).
 */
sealed class DrawStyle

/** Drawn filled. */
object Fill : DrawStyle()

/** Drawn as an outline [width] wide. */
class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val join: Int = 0,
    val cap: Int = 0,
) : DrawStyle()
