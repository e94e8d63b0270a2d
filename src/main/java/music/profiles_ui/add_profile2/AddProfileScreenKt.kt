/*
 * Compose screen for adding a profile, built as a settings scaffold with a back action, a swatch,
 * a name field and a Cancel/Save row. Typed names go into the view model's profileName, which the
 * save request reads. The remembered nameText drives only the save button's enabled state and
 * colours. Saving builds a CreateProfileInput, runs it through profileRepository.map, and passes
 * the outcome to the success or error handler.
 */
package music.profiles_ui.add_profile2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.profiles.model.CreateProfileInput
import app.profile.ui.profileColorSwatch
import app.profile.ui.profileNameField
import app.rx.subscribeSingleOnMainThreadWithError
import app.ui.components.BorderedButton
import scaffold.SettingsScaffold
import app.ui.typography.TextStyles
import com.e247.telmore.R
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.java.KoinJavaComponent.get

/**
 * textStyles falls back to the Koin-registered TextStyles when the caller passes none.
 */
@Composable
fun AddProfileScreen(
    viewModel: CreateProfileViewModel,
    textStyles: TextStyles = get(TextStyles::class.java),
) {

    // Yields an empty string until profileNameSuggestions emits, so the swatch always gets a
    // value.
    val profileNames = viewModel.profileNameSuggestions.observeAsState("")

    // Survives recomposition, but not leaving the screen, since remember is used rather than saved
    // state.
    val nameText = remember { mutableStateOf("") }

    // Back in the scaffold calls the same navigateUp as the Cancel button.
    SettingsScaffold(
        title = stringResource(R.string.AddProfile),
        onBack = { viewModel.loadingIndicator.navigateUp() },
        textStyles = textStyles,
        modifier = Modifier,
        content = {

            Surface(
                modifier = Modifier.fillMaxSize(),
                color = colorResource(R.color.background),
            ) {

                // 67dp on both sides keeps the swatch, field and buttons in one narrow centred
                // column.
                Column(
                    modifier = Modifier
                        .padding(start = 67.dp, top = 32.dp, end = 67.dp),
                    horizontalAlignment = Alignment.Start,
                ) {

                    // The observed profileNameSuggestions state is passed as defaultColor, so the
                    // swatch recomposes when it changes.
                    profileColorSwatch(
                        defaultColor = profileNames,
                        openProfileColorPage = { viewModel.analyticsTracker.run() }
                    )

                    // Both callbacks write only to viewModel.profileName; clearing sets it to an
                    // empty string, which the save guard treats as no name.
                    profileNameField(
                        onValueChange = { newValue -> viewModel.profileName.value = newValue },
                        clearText = { viewModel.profileName.value = "" },
                        textState = nameText
                    )

                    // As an extension on the view model, the button row reaches loadingIndicator,
                    // profileName, profileRepository and disposables directly.
                    viewModel.ProfileNameInput(
                        textStyles = textStyles,
                        nameText = nameText
                    )
                }
            }
        }
    )
}

/** Controls for going back or saving the profile */
@Composable
private fun CreateProfileViewModel.ProfileNameInput(
    textStyles: TextStyles = get(TextStyles::class.java),
    nameText: MutableState<String>,
) {
    // The two buttons have weight 1f each, so they split the width equally around the 16dp spacer.
    // Save is enabled and tinted only while nameText is non-empty. Its action separately skips
    // null or empty profileName, so a click makes no request without a name in the view model.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
    ) {


        // Go back
        BorderedButton(
            buttonAction = { loadingIndicator.navigateUp() },
            isEnabled = true,
            textColor = R.color.background,
            backgroundColor = R.color.background,
            borderThickness = 2f,
            modifier = Modifier
                .weight(1f),
            borderColor = R.color.tint,
            content = {

                Text(
                    text = stringResource(R.string.Cancel),
                    style = textStyles.titleSmall.merge(
                        TextStyle(color = colorResource(R.color.tint))
                    )
                )
            }
        )

        // Fixed gap between Cancel and Save that the weights do not absorb.
        Spacer(modifier = Modifier.width(16.dp))

        // save profile
        BorderedButton(
            buttonAction = {
                if (!profileName.value.isNullOrEmpty()) {
                    // The request carries the picked colour, which may be null, and the
                    // entered name.
                    val request = CreateProfileInput(
                        profileNameSuggestions.value,
                        title = profileName.value.toString()
                    )
                    // On success ProfileCreateSuccessHandler reports the new profile and navigates back
                    // the same way as Cancel; ProfileCreateErrorHandler shows a failure dialog.
                    // The subscription is owned by the view model's disposables.
                    profileRepository
                        .map(request)
                        .subscribeSingleOnMainThreadWithError(
                            ProfileCreateSuccessHandler(this@ProfileNameInput),
                            ProfileCreateErrorHandler(this@ProfileNameInput)
                        )
                        .addTo(disposables)
                }
            },
            isEnabled = nameText.value.isNotEmpty(),
            textColor = R.color.background,
            backgroundColor = R.color.background,
            borderThickness = 2f,
            modifier = Modifier
                .weight(1f),
            borderColor = if (nameText.value.isNotEmpty()) R.color.tint else R.color.tint_secondary,
            content = {

                Text(
                    text = stringResource(R.string.GlobalSaveName),
                    style = textStyles.titleSmall
                        .merge(
                            TextStyle(
                                color = when(nameText.value.isNotEmpty()) {
                                    // A non-empty name uses the tint colour, matching the border
                                    // chosen for the same condition.
                                    true -> colorResource(R.color.tint)
                                    // An empty name falls back to tint_secondary, the same colour
                                    // the disabled border uses.
                                    false -> colorResource(R.color.tint_secondary)
                                }
                            )
                        )
                )
            }
        )
    }
}
