package app.tasks;

/**
 * Defines the interface for listening for {@link Task} cancellation
 * callbacks.
 *
 */
public interface OnCanceledListener
{
	/**
	 * Called when the {@link Task} is canceled.
	 */
	void onCanceled();
}
