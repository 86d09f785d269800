package pushclient;

/** Stand-in for the vendor push SDK's registration result. */
public class PushRegistration {
    private final String regId;

    public PushRegistration(String regId) {
        this.regId = regId;
    }

    public String getRegId() {
        return regId;
    }
}
