package results;

/** One step of a queued job: runs and tells the sink when it is done. */
public interface ResultProducer {
    void Ϳ(ResultSink sink);
}
