/*
 * Draws the sound quality page inside the settings scaffold from the view model's uiState
 * LiveData. Back is sent to the view model's schedulerProvider.
 */
package app.settings.soundquality

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import app.compose.OptionGroup
import app.ui.typography.TextStyles
import com.e247.telmore.R
import scaffold.SettingsScaffold

/** The sound quality page: its options under the page's title; back leaves the page. */
@Composable
internal fun SoundQualityScreen(accountSettings: SoundQualityViewModel, textStyles: TextStyles) {
    // The screen recomposes on each uiState change. The first value is the LiveData's current one,
    // which may be null.
    val state = accountSettings.uiState.observeAsState()
    SettingsScaffold(
        title = stringResource(R.string.SettingsSoundQualityTitle),
        onBack = { accountSettings.schedulerProvider.navigateUp() },
        textStyles = textStyles,
    ) {
        // The scaffold's content stays empty until a state arrives.
        state.value?.let { OptionGroup(it.listItems, textStyles) }
    }
}
