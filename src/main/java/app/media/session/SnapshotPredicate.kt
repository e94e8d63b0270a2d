/*
 * Contract mapping a known-caller request to a true or false answer.
 */
package app.media.session

import app.core.function.Mapper
import app.mediasession.IsKnownCallerRequest

interface SnapshotPredicate : Mapper<IsKnownCallerRequest, Boolean>
