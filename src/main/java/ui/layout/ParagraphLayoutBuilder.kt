/*
 * createParagraph joins its per-call arguments with settings fixed at construction. The layout
 * direction from density and state.placement are read on each call, so changes to them reach later
 * paragraphs.
 */
package ui.layout

class ParagraphLayoutBuilder(
    p: ParagraphIntrinsics,
    val density: a0.a0_2,
    i: Int,
    val state: TextState,
    val softWrap: Boolean,
    val singleLine: Boolean,
    val maxLines: Int,
    val overflow: Int,
    val constraints: Long

) : ParagraphBuilderBase(p, density, i) {

    override fun createParagraph(
        start: Int,
        text: Any,
        style: Any,
        minLines: Int,
        ellipsisOffset: Int,
        list: List<p1.s0_2>
    ): Paragraph {
        return Paragraph(
            start, text, softWrap, minLines, ellipsisOffset, singleLine, density.getLayoutDirection(), maxLines, overflow, list, constraints, style,
            state.placement)
    }
}
