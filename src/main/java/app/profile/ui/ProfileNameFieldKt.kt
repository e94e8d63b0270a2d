/*
 * Renders a single-line, pill-shaped name input whose text lives in the caller's textState, so the
 * field and its clear icon read and write the same state. Each edit of up to maxLength characters
 * is written to textState and then passed to onValueChange; a longer edit is dropped and the
 * previous text stays. The Material decoration box adds a placeholder while the text is empty and
 * a trailing clear icon that empties textState and calls clearText. All indicator colours are
 * transparent and the line thickness is zero, so only the highlight background marks the field.
 */
package app.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.typography.TextStyles
import com.e247.telmore.R
import app.source.Injector

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun profileNameField(
  onValueChange: (String) -> Unit,
  clearText: () -> Unit,
  textStyles: TextStyles = Injector.get(TextStyles::class.java),
  textState: MutableState<String>,
  maxLength: Int = 50,
) {
  // activeBorder is used only as the cursor colour inside colors.
  val activeBorder = colorResource(R.color.login_button_enabled)
  val colors =
    TextFieldDefaults.textFieldColors(
      textColor = colorResource(R.color.tint_secondary),
      backgroundColor = Color.Transparent,
      cursorColor = activeBorder,
      focusedIndicatorColor = Color.Transparent,
      unfocusedIndicatorColor = Color.Transparent,
      disabledIndicatorColor = Color.Transparent,
    )
  val fieldValue = textState.value
  // The typed text gets its colour from this style, because colors is passed only to
  // indicatorLine.
  val fieldTextStyle =
    textStyles.textSmall.merge(TextStyle(color = colorResource(R.color.tint)))
  val cursorBrush = SolidColor(colorResource(R.color.login_button_enabled))
  val fieldModifier =
    with(TextFieldDefaults) {
      Modifier
        .padding(top = 32.dp)
        .focusRequester(FocusRequester())
        .background(colorResource(R.color.highlight), RoundedCornerShape(50))
        // Indicator line with zero thickness, so no underline is drawn.
        .indicatorLine(
          enabled = true,
          isError = false,
          interactionSource = remember { MutableInteractionSource() },
          colors = colors,
          focusedIndicatorLineThickness = 0.dp,
          unfocusedIndicatorLineThickness = 0.dp,
        )
        .height(45.dp)
        .fillMaxWidth()
    }
  BasicTextField(
    value = fieldValue,
    onValueChange = {
      // Input longer than maxLength is ignored.
      if (it.length <= maxLength) {
        // An edit is kept or rejected whole, never truncated: with maxLength 50, pasting 5
        // characters into a 48-character name gives 53, so nothing changes.
        textState.value = it
        // The state is updated before the callback, so code reacting to onValueChange already sees
        // the new text in textState.
        onValueChange.invoke(it)
      }
    },
    modifier = fieldModifier,
    textStyle = fieldTextStyle,
    singleLine = true,
    maxLines = 1,
    cursorBrush = cursorBrush,
    decorationBox = { innerTextField ->
      TextFieldDefaults.TextFieldDecorationBox(
        value = textState.value,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = remember { MutableInteractionSource() },
        placeholder = { ProfileNameHintText(textStyles) },
        trailingIcon = { ClearIconContent(textState, clearText) },
      )
    },
  )
}
