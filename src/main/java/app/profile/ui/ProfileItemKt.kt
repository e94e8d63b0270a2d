/*
 * Draws one profile entry as a tappable circle with a one-line label under it. The command's
 * subtype sets the circle's fill color, the title, what the circle shows and what a tap runs. The
 * add entry gets the highlight color, an add icon and a localized title. Other entries get the
 * profile's own color and title with its initial, plus an edit icon when editing. Only a master
 * profile in plain selection gets a tinted border.
 */
package app.profile.ui

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.profile.settings.ProfileSettingCommand
import app.profile.settings.ProfileSettingCommand.AddProfileSetting
import app.profile.settings.ProfileSettingCommand.EditProfileSetting
import app.profile.settings.ProfileSettingCommand.ProfileSetting
import app.ui.typography.TextStyles
import com.e247.telmore.R

@Composable
internal fun ProfileItem(
    profileItem: ProfileSettingCommand,
    modifier: Modifier = Modifier,
    textStyles: TextStyles,
    size: Int = 80
) {
    // Falls back to the no-op action; each handled subtype below replaces it with the command's
    // own action before either click handler reads it.
    var action: () -> Unit = EmptyAction
    // Highlight is the default fill and stays for the add entry.
    var color = colorResource(R.color.highlight)

    val profileTitle = when (profileItem) {
        is AddProfileSetting -> {
            color = colorResource(R.color.highlight)
            action = profileItem.action
            stringResource(R.string.AddProfile)
        }

        is ProfileSetting -> {
            val profile = profileItem.profile
            // profile.color must be a string parseColor accepts, such as "#FF8800"; anything else
            // throws IllegalArgumentException while composing.
            color = androidx.compose.ui.graphics.Color(Color.parseColor(profile.color))
            action = profileItem.action
            profile.title
        }

        is EditProfileSetting -> {
            val profile = profileItem.profile
            color = androidx.compose.ui.graphics.Color(Color.parseColor(profile.color))
            action = profileItem.action
            profile.title
        }

        else -> ""
    }

    // The border is transparent unless a master profile is shown for selection. This when lists
    // the three subtypes with no else, so a new subtype needs its own branch here.
    val borderColor = when (profileItem) {
        is ProfileSetting -> {
            if (profileItem.profile.master) colorResource(R.color.tint) else colorResource(R.color.transparent)
        }

        is EditProfileSetting, is AddProfileSetting -> colorResource(R.color.transparent)
    }

    // The Column reacts to taps on the label and padding with no ripple and runs the action chosen
    // above. Taps on the circle are handled first by the Box's own clickable.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(horizontal = 8.dp)
            .clickable(
                indication = null,
                interactionSource = MutableInteractionSource(),
                onClick = { action() }
            )
    ) {
        // The circle is size dp square, 80 by 80 with the default. Its clickable keeps the default
        // indication and calls the command's action directly.
        Box(
            modifier = modifier
                .background(color, RoundedCornerShape(60))
                .width(size.dp)
                .height(size.dp)
                .border(width = 2.dp, color = borderColor, shape = RoundedCornerShape(40))
                .clickable { profileItem.action() }
        ) {
            when (profileItem) {
                is AddProfileSetting ->
                    Image(
                        modifier = modifier.align(Alignment.Center),
                        painter = painterResource(R.drawable.icon_add_to_playlist),
                        contentDescription = stringResource(R.string.cd_player_open_context_menu)
                    )

                is EditProfileSetting -> {
                    // The initial and the edit icon are both centered, so the icon is drawn over
                    // the letter. The title must be non-empty, because substring(0, 1) takes its
                    // first character.
                    Text(
                        modifier = modifier
                            .align(Alignment.Center),
                        text = profileItem.profile.title.substring(0, 1),
                        style = textStyles.titleXSmall.merge(TextStyle(color = colorResource(R.color.black_alpha_64)))
                    )
                    Image(
                        modifier = modifier.align(Alignment.Center),
                        painter = painterResource(R.drawable.icon_edit_profile),
                        contentDescription = stringResource(R.string.cd_player_open_context_menu)
                    )
                }

                is ProfileSetting ->
                    Text(
                        modifier = modifier
                            .align(Alignment.Center),
                        text = profileItem.profile.title.substring(0, 1),
                        style = textStyles.titleXSmall.merge(TextStyle(color = colorResource(R.color.black_alpha_64)))
                    )
            }
        }

        // The label is always 80 dp wide whatever size is passed, and a title too long for one
        // line ends in an ellipsis.
        Text(
            modifier = modifier
                .width(80.dp)
                .padding(start = 4.dp, top = 8.dp, end = 4.dp),
            text = profileTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyles.titleMedium.merge(TextStyle(color = colorResource(R.color.tint))),
            textAlign = TextAlign.Center
        )
    }
}
