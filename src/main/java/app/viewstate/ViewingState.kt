/*
 * Models viewing state as a sealed hierarchy; IsViewingQueue records whether the queue is being
 * viewed.
 */
package app.viewstate

sealed class ViewingState {
	
	data class IsViewingQueue(val isViewing: Boolean) :
		ViewingState()
	
}
