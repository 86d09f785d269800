package ui;

/**
 * The reader's side drawer (outline, bookmarks, notes). Its listener hears when the drawer is closed.
 */
public class DrawerHolder {
    public interface Listener {
        void onClose();
    }
}
