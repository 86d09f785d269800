package pushclient;

/** Stand-in for the vendor push SDK's registration callback. */
public interface PushResultCallback {
    void onResult(PushRegistration registration);
}
