/*
 * Predicate that keeps Play and Resume media actions and drops every other MediaAction.
 */
package app.flow3

import io.reactivex.rxjava3.functions.Predicate
import app.media.MediaAction

internal object MediaActionFilter : Predicate<MediaAction> {
    override fun test(mediaAction: MediaAction): Boolean {
        return mediaAction is MediaAction.Play || mediaAction is MediaAction.Resume
    }
}
