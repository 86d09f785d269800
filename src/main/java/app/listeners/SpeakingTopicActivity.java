/*
 * SpeakingTopicListActivity subclass: the topic URL and two labels come from DecoderFacade, while
 * the questions URL, the tab flag and two further String accessors are native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import org.jetbrains.annotations.NotNull;
import app.codec.DecoderFacade;

import com.altatro.dict.activity.dict.SpeakingTopicListActivity;

/**
 * Subclass of SpeakingTopicListActivity with native overrides.
 */
public class SpeakingTopicActivity extends SpeakingTopicListActivity {

    /**
     * Field initializers run before the constructor body, so both labels are decoded once per
     * instance, at construction.
     */
    @NotNull
    private final String labelPrimary = DecoderFacade.decode(new byte[]{},
            new byte[]{});
    @NotNull
    private final String labelSecondary = DecoderFacade.decode(new byte[]{}, new byte[]{});

    static { NativeUtil.classes2Ini0(658); }

    public SpeakingTopicActivity() {
    }

    @NotNull
    @Override public String getTopicsUrl() {
        // Decoded anew on every call; nothing is cached.
        return DecoderFacade.decode(new byte[]{}, new byte[]{});
    }
    @NotNull
    @Override public native String getQuestionsUrl();
    @Override public native boolean isTabbed();

    @NotNull
    public final native String ၯ();

    @NotNull
    public final native String ၰ();
}
