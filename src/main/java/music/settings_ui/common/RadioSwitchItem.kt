/*
 * Draws one full-width, clickable choice row: a title and optional caption on the left, and a
 * fixed 20dp circle at the end whose colour resource switches on viewModel.highlighted. Tapping
 * anywhere on the row calls viewModel.onClick.
 */
package music.settings_ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.typography.TextStyles
import com.e247.telmore.R
import org.koin.java.KoinJavaComponent.get

/** A row of a one-of-many choice: title, optional caption, and a dot filled when highlighted. */
@Composable
fun RadioSwitchItem(
    viewModel: ItemViewModel.RadioSwitch,
    textStyles: TextStyles = get(TextStyles::class.java),
) {
    // Resolved once so the title and the caption share the same colour.
    val tint = colorResource(R.color.tint)
    // clickable comes before padding, so taps on the padded margin count too.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = viewModel.onClick).padding(dimensionResource(R.dimen.spacingXL)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text every width the dot leaves, which pushes the dot to the end
        // edge.
        Column(Modifier.weight(1f)) {
            // merge keeps textLarge's font settings and overrides only the colour.
            Text(stringResource(viewModel.titleTextRes), style = textStyles.textLarge.merge(TextStyle(color = tint)))
            // With no caption resource only the title shows.
            viewModel.captionTextRes?.let {
                Text(stringResource(it), style = textStyles.textSmall.merge(TextStyle(color = tint)))
            }
        }
        Box(
            Modifier.size(20.dp).background(
                colorResource(if (viewModel.highlighted) R.color.tint else R.color.highlight), CircleShape
            )
        )
    }
}
