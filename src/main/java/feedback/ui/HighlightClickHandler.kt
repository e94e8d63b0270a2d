/*
 * For a tapped text offset, runs onClick on every item whose tag annotation covers that offset, in
 * list order. If several items overlap there, all of them fire.
 */
package feedback.ui

import androidx.compose.ui.text.AnnotatedString
import app.compose.SettingsItem

internal class HighlightClickHandler(
    private val items: List<SettingsItem.HighlightText>,
    private val textLayout: AnnotatedString
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        items.forEach { item ->
            if (textLayout.getStringAnnotations(item.tag, index, index).firstOrNull() != null) {
                item.onClick()
            }
        }
    }
}
