package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import androidx.annotation.NonNull;

final class CompleteForwarder<TResult> implements CompletionHandler<TResult>
{

	private final Executor executor;

	private final Object lock = new Object();

	@Nullable
	private OnCompleteListener<TResult> listener;

	public CompleteForwarder(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener)
	{
		this.executor = executor;
		this.listener = listener;
	}

	static OnCompleteListener getListener(CompleteForwarder forwarder)
	{
		return forwarder.listener;
	}

	static Object getLock(CompleteForwarder forwarder)
	{
		return forwarder.lock;
	}

	@Override
	public final void onComplete(@NonNull Task task)
	{
		synchronized (lock)
		{
			if (listener == null) return;
		}
		executor.execute(new CompleteRunnable(this, task));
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
