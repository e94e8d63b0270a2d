/*
 * Declares a Consumer of ClickToSoundStopTrace values and adds no members.
 */
package app.playqueue.usecase

import app.core.function.Consumer
import app.trace.ClickToSoundStopTrace

interface ContentRequestHandler : Consumer<ClickToSoundStopTrace>
