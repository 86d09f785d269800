/*
 * Forwards a canceled task to an OnCanceledListener on the chosen executor; clear detaches the
 * listener so pending or later callbacks do nothing.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import androidx.annotation.NonNull;

@SuppressWarnings({"FieldCanBeLocal", "CanBeFinal", "JavadocReference"})
final class CancelForwarder<TResult> implements CompletionHandler<TResult>
{

	private final Executor executor;

	@Nullable
	private OnCanceledListener listener;
	private final Object lock = new Object();

    public CancelForwarder(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	// These accessors let CancelRunnable reach the private listener and lock.
	static OnCanceledListener getListener(CancelForwarder forwarder)
	{
		return forwarder.listener;
	}

	static Object getLock(CancelForwarder forwarder)
	{
		return forwarder.lock;
	}

	@Override
	public final void onComplete(@NonNull Task task)
	{
		if (task.isCanceled())
		{
			synchronized (lock)
			{
				// Skips dispatch once cleared; CancelRunnable checks again under the same lock
				// because clear may run between here and execution.
				if (listener == null) return;
			}
			executor.execute(new CancelRunnable(this));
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
