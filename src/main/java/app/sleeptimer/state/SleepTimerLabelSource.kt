package app.sleeptimer.state

import app.connection.SleepTimerStreams

class SleepTimerLabelSource(private val streams: SleepTimerStreams) : SleepTimerEventObservable
