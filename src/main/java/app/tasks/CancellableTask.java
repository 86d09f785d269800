package app.tasks;

import androidx.annotation.NonNull;

/**
 * Token through which a requested cancellation can be observed.
 */
public abstract class CancellableTask
{

	/**
	 * Checks if cancellation was requested on this token.
	 *
	 * @return {@code true} if the token was canceled, {@code false} otherwise.
	 */
	public abstract boolean isCancelled();

	/**
	 * Adds an {@link OnTokenCanceledListener} for cancellation of this token.
	 *
	 * @param listener a listener for the cancellation
	 * @return the resulting token
	 */
	@NonNull
	public abstract CancellableTask addOnCanceledListener(@NonNull OnTokenCanceledListener listener);
}
