/*
 * Start, stop and cancel contract plus four int state constants, 0 through 3.
 */
package app.codec;

public interface StateCallback {
    public static final int	STATE_0	= 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;

    void start();

    void stop();

    void cancel();
}
