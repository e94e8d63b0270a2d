package controls

import app.tracking.TrackingEventSink

/** The skip-back control: its skip back or skip-to-start events go to [tracker]. */
class SkipBackHandler(@JvmField val tracker: TrackingEventSink)
