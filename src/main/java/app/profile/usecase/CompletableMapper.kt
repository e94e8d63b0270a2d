/*
 * Names the CompletableUseCase taking an EditProfileInput, which CompletableEditor implements.
 */
package app.profile.usecase

import app.profiles.model.EditProfileInput
import usecase.CompletableUseCase

interface CompletableMapper : CompletableUseCase<EditProfileInput>
