package pushlisteners;

/** Stand-in for the vendor push SDK's log receiver; it counts the errors reported to it. */
public class PushLogReceiver {
    public static final PushLogReceiver INSTANCE = new PushLogReceiver();
    private int errorCount;

    public void reportError() {
        errorCount++;
    }
}
