/*
 * Names a CompletableFactory as its own type.
 */
package app.sleeptimer.state

import app.core.function.CompletableFactory

interface SleepCompletableFactory : CompletableFactory
