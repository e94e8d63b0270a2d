/*
 * Exposes the given subject's items as this provider's Observable, so intents accepted by a
 * SubjectIntentConsumer on the same subject reach its subscribers.
 */
package app.intent

import android.content.Intent
import io.reactivex.rxjava3.core.Observable

class SubjectIntentProvider(
  private val subject: IntentSubject
): IntentProvider {

  override fun build(): Observable<out Intent> {
    return subject.observeItems()
  }
}
