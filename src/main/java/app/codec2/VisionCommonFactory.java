/*
 * Builds a VisionCommon for a LoggingOptions key. It takes the Context and TaskRunner from the
 * ComponentRegistry singleton, creates a MultiLogSink for the options, and passes along the
 * options' library name.
 */
package app.codec2;

import android.content.Context;

import framework.ComponentRegistry;
import framework.InstanceCache;
import com.altatro.utils.TaskRunner;

/**
 * An implementation of {@link InstanceCache}
 */
final class VisionCommonFactory extends InstanceCache {

    private VisionCommonFactory() {}

    @Override
    protected final Object create(Object key) {
        // A key of any other type throws ClassCastException.
        LoggingOptions options = (LoggingOptions)key;
        ComponentRegistry registry = ComponentRegistry.getInstance();
        Context sinkContext = ComponentRegistry.getInstance().getContext();
        MultiLogSink sink = new MultiLogSink(sinkContext, options);
        String libraryName = options.getLibraryName();
        Context context = registry.getContext();
        TaskRunner taskRunner = registry.get(TaskRunner.class);
        return new VisionCommon(context, taskRunner, sink, libraryName);
    }

    /**
     * The tag is ignored, so callers may pass null.
     */
    VisionCommonFactory(SyntheticTag tag) {}
}
