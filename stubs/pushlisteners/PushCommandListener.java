package pushlisteners;

/** Stand-in for the vendor push SDK's command listener; no commands arrive here. */
public class PushCommandListener {
}
