package app.card;

/** Told when the user starts dragging a row of DictMngActivity's list; the activity's native code drives it. */
public interface DragStartListener {
}
