/*
 * With no content, only animatedContent is shown, through EmbeddedRealmContentLinkContainerProxy.
 * Otherwise both go to AnimatedPair when isModuleActive is true, and to ButtonPair when it is
 * false.
 */
package app.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun OptionalContent(
    content: (@Composable () -> Unit)?,
    animatedContent: @Composable () -> Unit,
    isModuleActive: Boolean
) {
    when {
        content == null -> EmbeddedRealmContentLinkContainerProxy(animatedContent)
        isModuleActive -> AnimatedPair(animatedContent, content)
        else -> ButtonPair(animatedContent, content)
    }
}
