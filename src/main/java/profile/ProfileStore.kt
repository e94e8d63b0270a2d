/*
 * Contract for saving, reading and clearing the current profile's details.
 */
package profile

import app.profiles.model.CurrentProfileInfo

interface ProfileStore {

  fun write(profile: CurrentProfileInfo?)

  fun read(): CurrentProfileInfo?

  fun remove()
}
