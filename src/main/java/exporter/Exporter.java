package exporter;

/** Exports a word list or article to a file; the callers use only its callback. */
public final class Exporter {

    /** Told where the export went, or why it failed. */
    public interface Callback {
        void success(String result);

        void onFailure(String reason);
    }
}
