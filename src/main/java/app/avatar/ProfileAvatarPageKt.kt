/*
 * Hosts the avatar colour picker inside the settings sheet scaffold, titled from a string
 * resource, and fills it with a background-coloured surface holding the grid.
 */
package app.avatar

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import scaffold.SettingsScaffold as AppBottomSheetScaffold
import app.ui.typography.TextStyles
import app.source.Injector
import com.e247.telmore.R

@Composable
fun ProfileAvatarPage(
    viewModel: ProfileAvatarViewModel,
    style: TextStyles = Injector.get(TextStyles::class.java, null, null),
) {
    // observeAsState starts at null until the view model's LiveData emits, which the grid screen
    // treats as nothing to show.
    val profileColors = viewModel.colorsLiveData.observeAsState()

    // Closing the sheet goes through contentRepository.navigateUp(), the same call a colour selection
    // makes.
    AppBottomSheetScaffold(
        stringResource(R.string.SelectProfileAvatarPageTitle),
        { viewModel.contentRepository.navigateUp() },
        style,
        Modifier,
    ) {
        // Filling the whole sheet keeps the background colour behind the grid's padding.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(R.color.background),
        ) {
            ColorGridScreen(profileColors, viewModel)
        }
    }
}
