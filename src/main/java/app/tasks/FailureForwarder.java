package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import androidx.annotation.NonNull;

final class FailureForwarder<TResult> implements CompletionHandler<TResult>
{

	private final Executor executor;

	private final Object lock = new Object();

	@Nullable
	private OnFailureListener listener;

	public FailureForwarder(@NonNull Executor executor, @NonNull OnFailureListener listener)
	{
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void onComplete(@NonNull Task task)
	{
		// Only a failure runs the listener; a cancelled task carries no exception.
		if (!task.isSuccessful() && !task.isCanceled())
		{
			synchronized (lock)
			{
				if (listener == null) return;
			}
			executor.execute(() -> {
				synchronized (lock)
				{
					if (listener != null)
					{
						listener.onFailure(task.getException());
					}
				}
			});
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
