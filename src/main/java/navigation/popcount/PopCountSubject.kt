/*
 * A SubjectStream of Int pop counts shared by the observer and the provider.
 */
package navigation.popcount

import app.rx.SubjectStream

class PopCountSubject : SubjectStream<Int>()
