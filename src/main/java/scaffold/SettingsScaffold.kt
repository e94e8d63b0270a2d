/*
 * Lays out a settings page as a full-size column on the background colour. It has a tappable
 * header row, then the caller's content.
 */
package scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import app.ui.typography.TextStyles
import com.e247.telmore.R

/** A settings page: a top bar with a back control and [title], then [content] below it. */
@Composable
fun SettingsScaffold(
    title: String,
    onBack: () -> Unit,
    textStyles: TextStyles,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier.fillMaxSize().background(colorResource(R.color.background))) {
        // The title style with its colour replaced by the tint colour, shared by both header
        // texts.
        val style = textStyles.titleMedium.merge(TextStyle(color = colorResource(R.color.tint)))
        // clickable comes before padding, so a tap anywhere on the padded header row calls onBack,
        // not only a tap on the arrow.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onBack).padding(dimensionResource(R.dimen.spacingXL)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back control is the "<" character, kept apart from the title by the XL spacing.
            Text("<", Modifier.padding(end = dimensionResource(R.dimen.spacingXL)), style = style)
            Text(title, style = style)
        }
        // The content goes directly under the header, inside the same column.
        content()
    }
}
