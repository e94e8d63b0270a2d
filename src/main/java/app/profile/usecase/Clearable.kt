/*
 * Second ActionUseCase alias, implemented by ClearAction, with no added members.
 */
package app.profile.usecase

import usecase.ActionUseCase

interface Clearable: ActionUseCase
