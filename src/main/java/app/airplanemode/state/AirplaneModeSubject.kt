/*
 * Holds the shared Boolean stream that airplane mode producers and observers both use.
 */
package app.airplanemode.state

import app.rx.SubjectStream

class AirplaneModeSubject : SubjectStream<Boolean>()
