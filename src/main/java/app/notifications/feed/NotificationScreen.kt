/*
 * Draws the notification feed inside a screen scaffold that gets a title and the view model's
 * refresh callback. The value of the view model's UI state picks one of three branches: an
 * empty-state title and subtitle, a vertically scrolling column of notification groups, or an
 * animated loading indicator while no value exists yet. The same modifier is passed to the
 * scaffold, the Surface and the scrolling column.
 */
package app.notifications.feed

import a5.i_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.notifications.feed2.NotificationsViewModel
import app.ui.typography.TextStyles
import com.e247.telmore.R
import s.n_2
import scaffold.SettingsScaffold as ScreenWithTopBar
import ui.components.TitleSubtitle

object NotificationScreen {

    @Composable
    fun Content(
        viewModel: NotificationsViewModel,
        modifier: Modifier = Modifier,
        textStyles: TextStyles
    ) {
        val uiState = i_2.v(viewModel.uiState)

        // Remembered before the branch is chosen, so the scroll position survives recomposition
        // while groups are shown.
        val scrollState = rememberScrollState()

        ScreenWithTopBar(
            stringResource(R.string.NotificationFeedTitle),
            viewModel.onRefresh,
            textStyles,
            modifier
        ) {
            Surface(modifier = f.c(modifier), color = colorResource(R.color.background)) {
                // A null value fails both checks, because null?.isEmpty() == true is false; for
                // example, before the first load the value is null and the else branch shows the
                // progress indicator.
                when {
                    uiState.value?.isEmpty() == true -> {
                        TitleSubtitle(
                            stringResource(R.string.NotificationEmptyTitle),
                            stringResource(R.string.NotificationEmptyState)
                        )
                    }

                    uiState.value?.isNotEmpty() == true -> {
                        Column(
                            modifier = modifier.verticalScroll(scrollState),
                            verticalArrangement = x.c_2.c,
                            horizontalAlignment = w0.a_2.a_3.i
                        ) {
                            // Groups render in list order; orEmpty only satisfies nullability,
                            // since this branch has already seen a non-empty list.
                            uiState.value.orEmpty().forEach { notificationGroup ->
                                renderSection(notificationGroup)
                            }
                        }
                    }

                    else -> {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = x.c_2.e,
                            horizontalAlignment = w0.a_2.a_3.j
                        ) {
                            // visible is fixed at true, so the indicator stays shown for as long
                            // as this branch is chosen.
                            AnimatedVisibility(
                                visible = true,
                                enter = n_2.a(1),
                                content = NotificationComposables.notificationComposable
                            )
                        }
                    }
                }
            }
        }
    }
}
