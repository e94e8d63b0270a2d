/*
 * Gives an action use case its own type, adding no members.
 */
package androidauto

import usecase.ActionUseCase

interface ActionContract : ActionUseCase
