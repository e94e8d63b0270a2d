/*
 * Names the SingleMapper that turns a CreateProfileInput into a Boolean.
 */
package app.profile.usecase

import app.profiles.model.CreateProfileInput
import app.core.function.SingleMapper

interface BooleanMapper : SingleMapper<CreateProfileInput, Boolean>
