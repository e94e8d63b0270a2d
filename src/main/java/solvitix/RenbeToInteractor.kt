/*
 * Declares mapping a RenbeToPageRequest to RenbeToPageResult values.
 */
package solvitix

import app.core.function.MaybeMapper
import app.renbeto.model.RenbeToPageRequest
import app.renbeto.model.RenbeToPageResult

interface RenbeToInteractor : MaybeMapper<RenbeToPageRequest, RenbeToPageResult>
