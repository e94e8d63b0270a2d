/*
 * Renders the manage-profiles screen as a scaffold holding a horizontally scrolling row of profile
 * items above a done button. The scaffold's close action and the button both navigate up through
 * the view model's navigator. The profile list comes from the view model's LiveData, observed as
 * Compose state, so each newly posted list triggers recomposition. Text styles default to the
 * injected instance and are passed to the scaffold, every item and the button label.
 */
package profiles.manage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.components.BorderedButton
import com.e247.telmore.R
import app.source.Injector
import app.profile.settings.ProfileSettingCommand
import app.profile.ui.ProfileItem
import scaffold.ScreenScaffold
import app.ui.typography.TextStyles

@Composable
internal fun ManageProfilesScreen(
    viewModel: ManageProfilesViewModel,
    textStyles: TextStyles = Injector.get(TextStyles::class.java),
) {
    // observeAsState starts from the LiveData's current value, which stays null until the view
    // model posts a list, hence the nullable type.
    val profileSettings: List<ProfileSettingCommand>? = viewModel.profiles.observeAsState().value

    ScreenScaffold(
        title = stringResource(id = R.string.ManageProfiles),
        onClose = { viewModel.navigator.navigateUp() },
        textStyles = textStyles,
        modifier = Modifier,
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(id = R.color.background),
        ) {
            // The 116 dp top padding sets the row and button below the scaffold title, and the
            // column centres both horizontally.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 116.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The list stays hidden until the first profiles have been loaded
                if (profileSettings != null) {
                    // Each command, edit entries followed by at most one add entry, is drawn by
                    // ProfileItem at size 104; the test tag lets UI tests locate the row.
                    LazyRow(
                        modifier = Modifier.testTag("scroller").fillMaxWidth(),
                    ) { items(profileSettings) { profileSetting -> ProfileItem(profileSetting, textStyles = textStyles, size = 104) } }
                }

                // Done does the same navigate-up as the scaffold's close action; the label gets
                // the tint colour by merging it into titleSmall.
                BorderedButton(
                    modifier = Modifier.padding(start = 40.dp, top = 40.dp, end = 40.dp),
                    isEnabled = true,
                    buttonAction = { viewModel.navigator.navigateUp() },
                    horizontalPadding = R.dimen.single_height,
                    borderThickness = 2f,
                    borderColor = R.color.tint,
                    backgroundColor = R.color.background,
                    textColor = R.color.background,
                    content = {
                        Text(
                            text = stringResource(id = R.string.ManageProfilesDone),
                            style = textStyles.titleSmall.merge(TextStyle(color = colorResource(id = R.color.tint))),
                        )
                    },
                )
            }
        }
    }
}
