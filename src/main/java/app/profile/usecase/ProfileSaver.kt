/*
 * Stores each accepted current profile info by passing it to the repository's update method.
 */
package app.profile.usecase

import app.profiles.model.CurrentProfileInfo
import queue.repository.QueueRepository

class ProfileSaver(val repository: QueueRepository) : ProfileConsumer {
	override fun accept(data: CurrentProfileInfo) = repository.update(data)
}
