/*
 * Draws the About settings screen as a scaffold with a title and an up action, filled with one row
 * per item that the view model publishes. AboutScreen observes the view model's itemsState
 * LiveData, so whenever the view model replaces the list, the rows recompose. AboutItem lays out
 * one entry as a title on the left, a value on the right and a divider below, and forwards taps to
 * the item's own action when it is clickable.
 */
package settings.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import settings.about.AboutViewModel.ItemViewModel
import com.e247.telmore.R
import scaffold.SettingsScaffold as BaseFullScreen
import app.ui.typography.TextStyles

@Composable
fun AboutScreen(
    viewModel: AboutViewModel,
    textStyles: TextStyles = nn.c_2.e(TextStyles::class.java, null, null),
) {
    // This is null before the LiveData has a value; the safe call below then renders an empty
    // column.
    val items by viewModel.itemsState.observeAsState()

    // The up action goes to the view model's navigator, so leaving the screen goes through it.
    BaseFullScreen(
        stringResource(R.string.SettingsAboutTitle),
        { viewModel.navigator.navigateUp() },
        textStyles,
        Modifier,
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(R.color.background),
        ) {
            Column {
                items?.forEach { item ->
                    AboutItem(
                        viewModel = item,
                        textStyles = textStyles,
                    )
                }
            }
        }
    }
}

@Composable
fun AboutItem(
    viewModel: ItemViewModel,
    textStyles: TextStyles,
    modifier: Modifier = Modifier,
) {
    // Rows whose clickable flag is false ignore taps, so their action never runs.
    Column(
        modifier = modifier
            .clickable(enabled = viewModel.clickable, onClick = { viewModel.clickAction() })
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.spacing2XL))
                .padding(vertical = dimensionResource(R.dimen.spacingL))
                .align(Alignment.CenterHorizontally)
        ) {
            // The title and value columns both take weight 1f, so each gets half of the padded row
            // width.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) {
                Text(
                    text = stringResource(id = viewModel.title),
                    style = textStyles
                        .textMedium
                        .merge(TextStyle(color = colorResource(R.color.tint))),
                    modifier = Modifier
                        .align(alignment = Alignment.Start),
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) {
                // The value is a plain string rather than a resource id like the title, because
                // values such as the version text are built at runtime.
                Text(
                    text = viewModel.value,
                    style = textStyles
                        .textMedium
                        .merge(TextStyle(color = colorResource(R.color.tint))),
                    modifier = Modifier
                        .align(alignment = Alignment.End),
                )
            }
        }
        Divider(
            color = colorResource(R.color.highlight),
        )
    }
}
