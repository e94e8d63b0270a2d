/*
 * A typed stream of booleans telling whether the app is exempt from battery optimizations.
 */
package settings.batteryoptimization

import app.rx.SubjectStream

class IgnoringOptimizationSubject: SubjectStream<Boolean>()
