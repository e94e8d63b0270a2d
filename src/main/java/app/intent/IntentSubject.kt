/*
 * The Intent stream that SubjectIntentConsumer emits into and SubjectIntentProvider observes.
 */
package app.intent

import android.content.Intent
import app.rx.SubjectStream

class IntentSubject: SubjectStream<Intent>()
