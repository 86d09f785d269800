package app.tasks;

import androidx.annotation.NonNull;

/**
 * RuntimeException wrapper for forwarding a checked {@link Exception} on
 * the continuation chain.
 *
 */
public class TaskRuntimeException extends RuntimeException
{

	/**
	 * Creates a {@link TaskRuntimeException} wrapping a {@link Throwable}.
	 *
	 * @param cause the throwable to be wrapped.
	 */
	public TaskRuntimeException(@NonNull Throwable cause)
	{
		super(cause);
	}

}
