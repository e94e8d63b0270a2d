/*
 * Joins a list of HighlightText items into one annotated string and renders it as clickable text
 * in the tint colour. Item texts and link texts are read from resources during composition. Click
 * handling is given to HighlightClickHandler, which receives both the list and the built string so
 * it can match an annotation back to its item.
 */
package feedback.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.e247.telmore.R

import app.compose.SettingsItem.HighlightText

import org.koin.java.KoinJavaComponent.get

import app.ui.typography.TextStyles

/**
 * Shows each text of the list followed by its hyperlink text, drawn in the brand colour
 * and annotated with the item's tag so that a click on it can be handled.
 */
@Composable
fun HyperLinkText(
    textWithHyperLinkList: List<HighlightText>,
    modifier: Modifier = Modifier,
    textStyles: TextStyles = get(TextStyles::class.java, null, null)
) {
    val annotatedString = buildAnnotatedString {
        textWithHyperLinkList.forEach { content ->
            append(stringResource(id = content.textRes))
            // The annotation covers the leading space, the link text and the trailing space,
            // because pop comes only after the final append. Example: items A and B give "textA
            // linkA textB linkB " with annotations over " linkA " and " linkB ".
            pushStringAnnotation(tag = content.tag, annotation = content.url)
            withStyle(SpanStyle(color = colorResource(id = R.color.brand))) {
                append(" " + stringResource(id = content.highlightTextRes))
            }
            append(" ")
            // Closes the annotation pushed for this item; each push is matched inside the loop, so
            // annotations never nest across items.
            pop()
        }
    }

    // The tint colour set by the base style is overridden by the brand SpanStyle only on link
    // ranges; the padding is horizontal only.
    ClickableText(
        text = annotatedString,
        style = textStyles.body.merge(
            TextStyle(color = colorResource(id = R.color.tint))
        ),
        modifier = modifier.padding(
            start = dimensionResource(id = R.dimen.spacing2XL),
            end = dimensionResource(id = R.dimen.spacing2XL)
        ),
        onClick = HighlightClickHandler(textWithHyperLinkList, annotatedString)
    )
}
