/*
 * Collects completion handlers and later hands each one the task, with the running flag allowing a
 * single drainer at a time.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

import androidx.annotation.NonNull;

final class CallbackQueue
{

	private final Object lock = new Object();

	private boolean running;

	private Queue queue;


	@SuppressWarnings("unchecked")
	public final void enqueue(@NonNull CompletionHandler handler)
	{
		synchronized (lock)
		{
			if (queue == null)
			{
				queue = new ArrayDeque();
			}

			queue.add(handler);
		}
	}


	@SuppressWarnings("unchecked")
	public final void drain(@NonNull Task task)
	{
		synchronized (lock)
		{
			// A second drain during an active one returns at once; the active loop still runs
			// handlers enqueued meanwhile, since it polls until the queue is empty.
			if (queue == null || running) return;
			running = true;
		}

		for (; ; )
		{
			CompletionHandler handler;

			synchronized (lock)
			{
				handler = (CompletionHandler) queue.poll();

				if (handler == null)
				{
					running = false;
					break;
				}
			}

			// Handlers run outside the lock.
			handler.onComplete(task);
		}
	}
}
