/*
 * Calls the forwarder's listener under its lock, so clear waits for the callback, and a cleared
 * listener is skipped.
 */
package app.tasks;

final class CancelRunnable<TResult> implements Runnable
{

	final CancelForwarder<TResult> owner;

	CancelRunnable(CancelForwarder owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		synchronized (CancelForwarder.getLock(owner))
		{
			if (CancelForwarder.getListener(owner) != null)
			{
				CancelForwarder.getListener(owner).onCanceled();
			}
		}
	}
}
