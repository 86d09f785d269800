package callbacks;

/** The source of a request whose I/O failure is reported on the main thread (see SourceErrorRunnable). */
public interface IoCallback {
}
