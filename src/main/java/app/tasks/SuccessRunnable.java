/*
 * Passes the task's result to the forwarder's listener under the forwarder's lock, so a concurrent
 * clear waits and a cleared listener is skipped.
 */
package app.tasks;

final class SuccessRunnable implements Runnable
{

	final SuccessForwarder owner;

	final Task task;

	SuccessRunnable(SuccessForwarder owner, Task task)
	{
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void run()
	{
		synchronized (SuccessForwarder.getLock(owner))
		{
			if (SuccessForwarder.getListener(owner) != null)
			{
				SuccessForwarder.getListener(owner).onSuccess(task.getResult());
			}
		}
	}
}
