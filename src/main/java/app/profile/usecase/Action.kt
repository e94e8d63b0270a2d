/*
 * Marker interface that gives ActionUseCase a profile type and adds no members.
 */
package app.profile.usecase

import usecase.ActionUseCase

interface Action: ActionUseCase
