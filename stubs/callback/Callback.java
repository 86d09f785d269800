/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package callback;

public interface Callback {
    void onSuccess(String result);

    void onFailure(String result);
}
