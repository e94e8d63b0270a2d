/*
 * Builds one annotated string from plain text plus a highlighted part in the brand colour, and
 * renders it as ClickableText. Taps call the item's onClick only when they fall on the highlighted
 * part. The build step and the hit test are tied together by viewModel.tag, so both must use the
 * same tag.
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
import app.ui.typography.TextStyles
import com.e247.telmore.R
import app.compose.SettingsItem
import org.koin.java.KoinJavaComponent

/*
 * Shows the feedback help text; the highlighted part is clickable.
 */
@Composable
fun showFeedbackHelpText(
    viewModel: SettingsItem.HighlightText,
    modifier: Modifier = Modifier,
    textStyles: TextStyles = KoinJavaComponent.get(TextStyles::class.java)
) {
    // Example: text "Need help?" and highlight "Contact us" give "Need help? Contact us". The
    // annotation spans offsets 10 to 21, which includes the leading space.
    val annotatedString = buildAnnotatedString {
        append(stringResource(viewModel.textRes))
        pushStringAnnotation(viewModel.tag, viewModel.url)
        withStyle(SpanStyle(color = colorResource(R.color.brand))) {
            append(" " + stringResource(viewModel.highlightTextRes))
        }
        // pop closes the annotation opened above, so only the space and the highlight text carry
        // the tag.
        pop()
    }
    // The body style gets the tint colour, and the brand-coloured SpanStyle overrides it within
    // the highlight. If the caller passes no textStyles, the default is taken from Koin's global
    // context.
    ClickableText(
        text = annotatedString,
        modifier = modifier.padding(
            start = dimensionResource(R.dimen.spacing2XL),
            end = dimensionResource(R.dimen.spacing2XL)
        ),
        style = textStyles.body.merge(TextStyle(color = colorResource(R.color.tint))),
        onClick = { offset ->
            if (annotatedString.getStringAnnotations(viewModel.tag, offset, offset).firstOrNull() != null) {
                // This runs only when an annotation with viewModel.tag covers the tapped offset;
                // the URL stored in that annotation is not read.
                viewModel.onClick()
            }
        }
    )
}
