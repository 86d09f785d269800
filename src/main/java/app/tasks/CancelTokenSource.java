package app.tasks;

import androidx.annotation.NonNull;

public class CancelTokenSource
{

	private final CancelToken source = new CancelToken();

	/**
	 * Requests cancellation on the token of this source.
	 */
	public void cancel()
	{
		source.cancel();
	}

	/**
	 * @return {@link CancellableTask} that is linked to this token source.
	 */
	@NonNull
	public CancellableTask getToken()
	{
		return source;
	}
}
