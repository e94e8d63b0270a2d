/*
 * Renders the feedback topic picker: a settings scaffold whose back action calls navigateUp on the
 * view model's feedbackRepository, wrapping a full-size surface that holds a lazy column of the
 * view model's topic rows. Each NavigationItem is drawn as a LinkRow driven by its ClickItem, so
 * tapping a row runs the click action the view model attached to it.
 */
package feedback.type

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.compose.LinkRow
import scaffold.SettingsScaffold
import app.ui.typography.TextStyles
import com.e247.telmore.R

@Composable
fun FeedbackScreen(viewModel: FeedbackViewModel, textStyles: TextStyles) {

   SettingsScaffold(
      title = stringResource(id = R.string.SettingsFeedBackTopicTitle),
      onBack = { viewModel.feedbackRepository.navigateUp() },
      textStyles = textStyles,
      modifier = Modifier
   ) {

      Surface(
         modifier = Modifier.fillMaxSize(),
         color = colorResource(id = R.color.background)
      ) {

         LazyColumn(
            modifier = Modifier
               .background(colorResource(id = R.color.background), RectangleShape)
         ) {

            // Items come from the LiveData's current value at composition time. The when branches
            // on FeedbackTypeItem, whose only subclass is NavigationItem.
            items(items = viewModel.topicItems.value as List<FeedbackTypeItem>) { item ->
               when (item) {
                  is FeedbackTypeItem.NavigationItem -> {
                     LinkRow(viewModel = item.viewModel)
                  }
               }
            }
         }
      }
   }

}
