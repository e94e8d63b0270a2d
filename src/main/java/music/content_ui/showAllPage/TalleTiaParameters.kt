/*
 * Serializable sealed parameters in two shapes that share an id: one names a page by pageId, the
 * other a ShowAllPageType.
 */
package music.content_ui.showAllPage

import kotlinx.serialization.Serializable
import showall.model.ShowAllContentType as ShowAllPageType

/**
 * Each subclass is also annotated, so kotlinx.serialization can encode the sealed base
 * polymorphically.
 */
@Serializable
sealed class TalleTiaParameters {
    abstract val id: String

    @Serializable
    class LayoutItemTalleTia(
        override val id: String,
        val pageId: String,
    ) : TalleTiaParameters()

    @Serializable
    class ContentTalleTia(
        override val id: String,
        val talleTiaType: ShowAllPageType,
    ) : TalleTiaParameters()
}
