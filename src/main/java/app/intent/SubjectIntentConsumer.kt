/*
 * Emits each accepted Intent into the given subject, where a SubjectIntentProvider on the same
 * subject can observe it.
 */
package app.intent

import android.content.Intent

class SubjectIntentConsumer(
  private val subject: IntentSubject
): IntentConsumer {

  override fun accept(newItem: Intent) {
    subject.emit(newItem)
  }
}
