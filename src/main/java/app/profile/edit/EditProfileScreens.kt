/*
 * Composes the edit-profile page: a settings scaffold whose back arrow calls navigateUp on
 * backAction, a colour swatch fed from emailLiveData, a name field, and a row of delete and save
 * buttons. Each click handler is a small lambda class that holds the view model, so this screen
 * only wires them together. The typed name lives in a local compose state that is seeded once from
 * nameLiveData. That state alone decides whether save is enabled and which tint it uses.
 */
package app.profile.edit

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.profile.ui.profileColorSwatch
import app.profile.ui.profileNameField
import app.source.Injector
import app.ui.components.BorderedButton
import app.ui.typography.TextStyles
import com.e247.telmore.R
import scaffold.SettingsScaffold

/**
 * When the caller passes no textStyles, the Injector-supplied instance is used, and ProfileFields
 * receives the same one.
 */
@Composable
internal fun EditProfileScreen(
    viewModel: EditProfileViewModel,
    textStyles: TextStyles = Injector.get(TextStyles::class.java, null, null),
) {

    // This recomposes on each emailLiveData change; that LiveData starts as the profile's colour.
    // The "" value is shown only until the first value arrives.
    val emailState = viewModel.emailLiveData.observeAsState("")
    // This is seeded from nameLiveData on the first composition only and is not re-read from it
    // afterwards. The save button reads only this state, which is why the name field is handed the
    // same state object.
    val nameState = remember { mutableStateOf(viewModel.nameLiveData.value ?: "") }

    val title = stringResource(R.string.EditProfilePageTitle)
    SettingsScaffold(
        title,
        { viewModel.backAction.navigateUp() },
        textStyles,
        Modifier,
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(R.color.background),
        ) {
            Column(
                modifier = Modifier.padding(start = 67.dp, top = 32.dp, end = 67.dp),
            ) {
                // Tapping the swatch runs BackActionLambda, which opens the colour picker.
                profileColorSwatch(emailState, BackActionLambda(viewModel))

                profileNameField(
                    NameChangedLambda(viewModel),
                    ClearNameLambda(viewModel),
                    textState = nameState,
                )

                ProfileFields(
                    DeleteProfileLambda(viewModel),
                    UpdateProfileLambda(viewModel),
                    isEditable = viewModel.isEditable,
                    textStyles = textStyles,
                    nameState = nameState,
                )
            }
        }
    }
}

/**
 * Lays out the action row. When isEditable is true, delete is hidden; onDelete and onSave run only
 * through their buttons.
 */
@Composable
internal fun ProfileFields(
    onDelete: () -> Unit,

    onSave: () -> Unit,

    isEditable: Boolean,

    textStyles: TextStyles = Injector.get(TextStyles::class.java, null, null),

    nameState: MutableState<String>,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Only profiles that are not the master profile can be deleted
        if (!isEditable) {
            // remember keeps one CallbackWrapper across recompositions until onDelete stops being
            // equal. Delete and save then split the row equally through weight 1f, with a 16dp
            // gap.
            BorderedButton(
                Modifier.weight(1f),
                true,
                R.color.background,
                R.color.background,
                buttonAction = remember(onDelete) { CallbackWrapper(onDelete) },
                borderThickness = 2f,
                borderColor = R.color.tint,
                content = {
                    Text(
                        text = stringResource(R.string.DeleteProfileAction),
                        style = textStyles.titleSmall.merge(
                            TextStyle(color = colorResource(R.color.tint))
                        ),
                    )
                },
            )
            Spacer(Modifier.width(16.dp))
        }
        // With zero characters, save is disabled and its border and label use tint_secondary. With
        // one character, for example "A", save is enabled and uses tint.
        val saveEnabled = nameState.value.length > 0
        // With no delete button, as for a master profile, save is a fixed 112dp rather than half
        // the row.
        BorderedButton(
            if (isEditable) Modifier.width(112.dp) else Modifier.weight(1f),
            saveEnabled,
            R.color.background,
            R.color.background,
            buttonAction = remember(onSave) { CallbackWrapperSecond(onSave) },
            borderThickness = 2f,
            borderColor = if (nameState.value.length > 0) {
                R.color.tint
            } else {
                R.color.tint_secondary
            },
            content = {
                Text(
                    text = stringResource(R.string.GlobalSaveName),
                    style = textStyles.titleSmall.merge(
                        TextStyle(
                            color = if (nameState.value.length > 0) {
                                colorResource(R.color.tint)
                            } else {
                                colorResource(R.color.tint_secondary)
                            }
                        )
                    ),
                )
            },
        )
    }
}
