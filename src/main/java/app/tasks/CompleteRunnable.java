/*
 * Delivers the task to the CompleteForwarder's listener while holding that forwarder's lock, doing
 * nothing once the listener has been cleared.
 */
package app.tasks;

final class CompleteRunnable implements Runnable
{

	final CompleteForwarder owner;

	final Task task;

	CompleteRunnable(CompleteForwarder owner, Task task)
	{
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void run()
	{
		synchronized (CompleteForwarder.getLock(owner))
		{
			if (CompleteForwarder.getListener(owner) != null)
			{
				CompleteForwarder.getListener(owner).onComplete(task);
			}
		}
	}
}
