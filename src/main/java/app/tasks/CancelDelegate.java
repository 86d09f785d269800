/*
 * Token-cancellation listener that cancels the task obtained from its TaskCompletionSource through
 * taskOf.
 */
package app.tasks;

final class CancelDelegate implements OnTokenCanceledListener
{

	final TaskCompletionSource owner;

	CancelDelegate(TaskCompletionSource owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onCanceled()
	{
		TaskCompletionSource.taskOf(owner).cancel();
	}
}
