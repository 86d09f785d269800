package results;

/** Told when one step of a queued job (e.g. one part of a word card read aloud) has finished. */
public interface ResultSink {
    void onComplete();
}
