/*
 * Delivers a successful task's result to an OnSuccessListener on the given executor; other
 * outcomes are ignored, and clear detaches the listener.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import androidx.annotation.NonNull;

@SuppressWarnings({"FieldCanBeLocal", "CanBeFinal", "JavadocReference"})
final class SuccessForwarder<TResult> implements CompletionHandler
{

	private final Executor executor;

	private final Object lock = new Object();

	@Nullable
	private OnSuccessListener<TResult> listener;

	public SuccessForwarder(@NonNull Executor executor, @NonNull OnSuccessListener<TResult> listener) {

		this.executor = executor;
		this.listener = listener;
	}

	// These accessors let SuccessRunnable read the private listener and lock.
	static OnSuccessListener getListener(SuccessForwarder forwarder)
	{
		return forwarder.listener;
	}

	static Object getLock(SuccessForwarder forwarder)
	{
		return forwarder.lock;
	}

	@Override
	public final void onComplete(@NonNull Task task)
	{
		if (task.isSuccessful())
		{
			synchronized (lock)
			{
				// A cleared forwarder dispatches nothing; SuccessRunnable rechecks under the same
				// lock, since clear can run before the executor does.
				if (listener == null) return;
			}
			executor.execute(new SuccessRunnable(this, task));
		}
	}

	@Override
	public final void clear()
	{
		synchronized (lock)
		{
			listener = null;
		}
	}
}
