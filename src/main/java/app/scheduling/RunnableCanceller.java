package app.scheduling;

import app.concurrency.Cancellable;

/**
 * Cancels a pending [Runnable] by removing it from the owner's handler.
 */
public final class RunnableCanceller implements Cancellable {

	public final ViewHost owner;
	public final Runnable action;

	public RunnableCanceller(ViewHost owner, Runnable runnable) {
		this.owner = owner;
		action = runnable;
	}

	/**
	 * Needs the exact Runnable instance that was posted to the owner's handler.
	 */
	@Override
	public final void cancel() {
		owner.handler.removeCallbacks(action);
	}
}
