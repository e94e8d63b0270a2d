/*
 * Holds a reusable Compose content lambda, run inside an AnimatedVisibilityScope, that draws a
 * circular progress indicator in the brand colour with a 5 dp stroke.
 */
package app.notifications.feed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.e247.telmore.R

object NotificationComposables {
    // Progress indicator shown while the notifications have not been loaded yet.
    val notificationComposable: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
            color = colorResource(R.color.brand),
            strokeWidth = 5.dp
        )
    }
}
