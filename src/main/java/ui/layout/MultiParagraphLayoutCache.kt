/*
 * Overrides only createLayout, which builds a MultiParagraph from the caller's width, paragraphs,
 * placeholders and maxLinesParam and adds this cache's layoutInput and softWrap.
 */
package ui.layout

class MultiParagraphLayoutCache(
    val softWrap: Boolean,
    val layoutInput: TextLayoutInput,
    minLines: Int,
    maxLines: Int,
    builder: ParagraphLayoutBuilder,
    measurer: MeasureProvider
) : LayoutCacheBase(softWrap, layoutInput, minLines, maxLines, builder, measurer) {

    override fun createLayout(
        width: Int,
        paragraphs: Array<Paragraph>,
        list: List<PlaceholderInfo>,
        maxLinesParam: Int
    ): MultiParagraph {
        return MultiParagraph(width, paragraphs, layoutInput, list, softWrap, maxLinesParam)
    }

}
