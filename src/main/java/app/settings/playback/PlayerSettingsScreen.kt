/*
 * Renders the player settings screen in Compose as a titled scaffold whose back action calls
 * navigateUp on the view model's scheduler. Inside is a full-size column of up to four setting
 * rows. Each row is backed by a view-model LiveData observed as state, so the screen recomposes
 * whenever any of them emits. A row is skipped while its state is still null, but the divider
 * after it is drawn anyway.
 */
package app.settings.playback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.compose.SettingsItem
import scaffold.SettingsScaffold as ContentSurface
import app.ui.typography.TextStyles
import com.e247.telmore.R

@Composable
fun PlayerSettingsContent(
    viewModel: PlaybackSettingsViewModel,
    modifier: Modifier = Modifier,
    textStyles: TextStyles,
) {
    // observeAsState is called without an initial value, so each state stays null until its
    // LiveData emits for the first time.
    val weldaVikState by viewModel.weldaVikItem.observeAsState()
    val gaplessState by viewModel.gaplessItem.observeAsState()
    val crossfadeState by viewModel.crossfadeItem.observeAsState()
    val priorityQueueWarningState by viewModel.priorityQueueWarningItem.observeAsState()

    ContentSurface(
        title = stringResource(R.string.SettingsPlayer),
        onBack = { viewModel.scheduler.navigateUp() },
        modifier = Modifier,
        textStyles =  textStyles,
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(R.color.background),
        ) {
            Column {
                weldaVikState?.let {
                    // The caller's modifier is passed to every row, while the scaffold above
                    // receives a plain Modifier.
                    SettingsItem(modifier, textStyles, it)
                }
                Divider(color = colorResource(R.color.highlight))

                gaplessState?.let {
                    SettingsItem(modifier, textStyles, it)
                }
                Divider(color = colorResource(R.color.highlight))

                crossfadeState?.let {
                    SettingsItem(modifier, textStyles, it)
                }
                Divider(color = colorResource(R.color.highlight))

                priorityQueueWarningState?.let {
                    SettingsItem(modifier, textStyles, it)
                }
                Divider(color = colorResource(R.color.highlight))
            }
        }
    }
}
