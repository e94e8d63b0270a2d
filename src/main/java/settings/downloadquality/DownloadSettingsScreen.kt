/*
 * Draws the download settings page from the view model's row list: a back row that calls
 * navigateUp on the view model's downloader, then one clickable line per Row with its title, an
 * optional subtitle and, for switch rows, an ON/OFF pill, each followed by a divider. The page
 * recomposes whenever the view model posts a new list to rows. A tap runs only that row's onClick,
 * and the screen keeps no state of its own.
 */
package settings.downloadquality

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.typography.TextStyles
import com.e247.telmore.R

/** The download settings page: a back row with the title, then one row per setting. */
@Composable
fun DownloadSettingsScreen(viewModel: DownloadSettingsViewModel, text: TextStyles) {
    // observeAsState recomposes on each new list, and orEmpty turns a null value into no rows,
    // which leaves only the back row.
    val rows = viewModel.rows.observeAsState().value.orEmpty()
    val spacing = dimensionResource(R.dimen.spacingXL)
    val tint = colorResource(R.color.tint)
    Surface(Modifier.fillMaxSize(), color = colorResource(R.color.background)) {
        Column(Modifier.fillMaxSize()) {
            // The whole back row is the click target, and because padding comes after clickable,
            // the padded area responds too.
            Row(
                Modifier.fillMaxWidth().clickable { viewModel.downloader.navigateUp() }.padding(spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("<", Modifier.padding(end = spacing), color = tint, style = text.titleMedium.style)
                Text(stringResource(R.string.SettingsDownloadTitle), color = tint, style = text.titleMedium.style)
            }
            rows.forEach { row ->
                Row(
                    Modifier.fillMaxWidth().clickable(onClick = row.onClick).padding(spacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text column the width left over, which pushes a switch
                    // row's pill to the end of the line.
                    Column(Modifier.weight(1f)) {
                        Text(row.title, color = tint, style = text.textLarge.style)
                        // A null subtitle draws no second line.
                        row.subtitle?.let { Text(it, color = tint, style = text.textSmall.style) }
                    }
                    // A switch row shows its state as a filled (on) or outlined (off) pill, its word in the other colour.
                    row.checked?.let { on ->
                        Text(
                            if (on) "ON" else "OFF",
                            Modifier.width(48.dp)
                                .background(colorResource(if (on) R.color.tint else R.color.highlight), RoundedCornerShape(12.dp))
                                .padding(4.dp),
                            color = if (on) colorResource(R.color.background) else tint,
                            style = text.textSmall.style
                        )
                    }
                }
                // The divider sits inside the loop, so every row is followed by one, the last
                // included.
                Divider(color = colorResource(R.color.highlight))
            }
        }
    }
}
