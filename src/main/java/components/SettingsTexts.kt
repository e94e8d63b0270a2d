/*
 * Two composables give a settings page's heading and its explaining text the same horizontal inset
 * and a theme colour. Each merges that colour over a style from TextStyles, which Koin supplies by
 * default, so a caller can pass its own styles instead.
 */
package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import app.ui.typography.TextStyles
import com.e247.telmore.R
import org.koin.java.KoinJavaComponent.get

/** A settings page's heading. */
@Composable
fun Title(text: String, modifier: Modifier = Modifier, textStyles: TextStyles = get(TextStyles::class.java)) {
    // Only the heading gets vertical padding. The padding is added after the caller's modifier, so
    // it lies inside whatever size or padding the caller sets.
    Text(
        text,
        modifier.padding(horizontal = dimensionResource(R.dimen.spacing2XL), vertical = dimensionResource(R.dimen.spacingM)),
        style = textStyles.title.merge(TextStyle(color = colorResource(R.color.tint)))
    )
}

/** A settings page's explaining text under its heading. */
@Composable
fun InfoText(text: String, modifier: Modifier = Modifier, textStyles: TextStyles = get(TextStyles::class.java)) {
    // merge replaces only the colour with tint_secondary and keeps the body style's other
    // attributes.
    Text(
        text,
        modifier.padding(horizontal = dimensionResource(R.dimen.spacing2XL)),
        style = textStyles.body.merge(TextStyle(color = colorResource(R.color.tint_secondary)))
    )
}
