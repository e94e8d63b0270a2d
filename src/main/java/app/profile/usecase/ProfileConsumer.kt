/*
 * Names a ValueConsumer of CurrentProfileInfo, which ProfileSaver implements.
 */
package app.profile.usecase

import app.profiles.model.CurrentProfileInfo
import usecase.ValueConsumer

interface ProfileConsumer : ValueConsumer<CurrentProfileInfo>
