/*
 * Draws three kinds of settings-list rows in Compose: a link row from a ClickItem, the signed-in
 * user's name, and the profiles section from ProfileList, a SettingsItem subtype declared here.
 * When no text styles are passed, each composable gets them from Koin. Colours and spacing come
 * from resources, and taps go straight to the lambdas the items hold.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.profile.settings.ProfileSettingCommand
import app.profile.ui.ProfileItem
import app.ui.typography.TextStyles
import com.e247.telmore.R
import org.koin.java.KoinJavaComponent.get

/** The user's profiles as tiles; a tap on the heading opens profile management (a row of the settings list). */
internal data class ProfileList(
    val profiles: List<ProfileSettingCommand>,
    val onProfileListClick: () -> Unit,
) : SettingsItem()

/** A settings row: icon and title, an arrow when it leads on; a tap runs the item's onClick. */
@Composable
fun LinkRow(
    modifier: Modifier = Modifier,
    textStyles: TextStyles = get(TextStyles::class.java),
    viewModel: SettingsItem.ClickItem,
) {
    /**
     * The column stacks the row and, under it, the optional gap that serves as its separator.
     */
    Column {
        Row(
            modifier.fillMaxWidth().clickable(onClick = viewModel.onClick)
                .padding(horizontal = dimensionResource(R.dimen.spacing2XL), vertical = dimensionResource(R.dimen.spacingM)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null icon there is no image and no end padding, so the title starts at the
            // row's padded edge; the image has no content description, so screen readers read only
            // the title.
            viewModel.icon?.let { Image(painterResource(it), contentDescription = null, Modifier.padding(end = dimensionResource(R.dimen.spacingM))) }
            // Weight 1 gives the title all the width left over, which pushes the arrow to the
            // row's end.
            Text(stringResource(viewModel.title), Modifier.weight(1f), style = textStyles.body.merge(TextStyle(color = colorResource(R.color.tint))))
            if (viewModel.showNextIcon) {
                Text(">", style = textStyles.body.merge(TextStyle(color = colorResource(R.color.tint_secondary))))
            }
        }
        // The separator is only spacingM of empty height, not a drawn line.
        if (viewModel.showSeparator) Spacer(Modifier.height(dimensionResource(R.dimen.spacingM)))
    }
}

/** The name of the signed-in user, as plain text. */
@Composable
fun PlainRow(
    modifier: Modifier = Modifier,
    textStyles: TextStyles = get(TextStyles::class.java),
    viewModel: SettingsItem.UserName,
) {
    // The padding sits on the text itself, and there is no click handling.
    Text(
        viewModel.name,
        modifier.padding(horizontal = dimensionResource(R.dimen.spacing2XL), vertical = dimensionResource(R.dimen.spacingM)),
        style = textStyles.textSmall.merge(TextStyle(color = colorResource(R.color.tint_secondary)))
    )
}

/** The profiles heading (a tap opens profile management) over a row of the profile tiles. */
@Composable
internal fun SectionHeader(
    modifier: Modifier = Modifier,
    textStyles: TextStyles = get(TextStyles::class.java),
    viewModel: ProfileList,
) {
    Column(modifier.padding(vertical = dimensionResource(R.dimen.spacingM))) {
        // Clickable comes before padding in the chain, so taps on the padding around the heading
        // also open profile management; the test tag marks the same area.
        Text(
            stringResource(R.string.ManageProfiles),
            Modifier.clickable(onClick = viewModel.onProfileListClick).testTag("profile_list")
                .padding(horizontal = dimensionResource(R.dimen.spacing2XL), vertical = dimensionResource(R.dimen.spacingS)),
            style = textStyles.title.merge(TextStyle(color = colorResource(R.color.tint)))
        )
        // Tiles are keyed by position, and each gets the heading's text styles.
        LazyRow { items(viewModel.profiles) { ProfileItem(it, textStyles = textStyles) } }
    }
}
