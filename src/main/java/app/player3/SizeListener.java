package app.player3;

/**
 * An event listener for reporting back size information.
 */
public interface SizeListener {

    void onSizeChanged(int width, int height);

}
