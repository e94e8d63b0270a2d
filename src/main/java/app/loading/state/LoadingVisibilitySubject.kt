/*
 * A SubjectStream of Boolean values that carries loading visibility.
 */
package app.loading.state

import app.rx.SubjectStream

internal class LoadingVisibilitySubject :
    SubjectStream<Boolean>()
