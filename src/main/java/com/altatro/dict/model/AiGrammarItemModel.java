/*
 * Holds one grammar suggestion: a uuid, a from text, a to text, an optional reason, reason state
 * and tag, and a selected flag. The JSON constructor fills these fields from one object, while the
 * no-argument constructor leaves them for the setters. The three TYPE_ strings are class-wide and
 * decoded once at class initialisation; Companion and the access$ accessors expose them. Each
 * instance decodes its own two space-display strings in whichever constructor runs.
 */
package com.altatro.dict.model;

import android.content.Context;

import androidx.core.app.NativeUtil;

import strings.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AiGrammarItemModel {
    @NotNull
    public static final Companion Companion;
    @NotNull
    private static final String TYPE_DELETE;
    @NotNull
    private static final String TYPE_INSERT;
    @NotNull
    private static final String TYPE_REPLACE;
    @NotNull
    private final String SPACE_DISPLAY;
    @NotNull
    private final String SPACE_DISPLAY_MULTI;
    @Nullable
    private String from;
    /**
     * Neither constructor sets selected, so every new item starts unselected.
     */
    private boolean selected;
    @Nullable
    private String tag;
    @Nullable
    private String reason;
    @Nullable
    private String reasonState;
    @Nullable
    private String to;
    @Nullable
    private String uuid;

    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(89);
        }

        /**
         * The marker is not read; it only gives this public constructor its own signature, and it
         * forwards to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final native String getTYPE_DELETE();

        @NotNull
        public final native String getTYPE_INSERT();

        @NotNull
        public final native String getTYPE_REPLACE();
    }

    static {
        NativeUtil.classes3Ini0(186);
        // Companion is created before the three type strings are assigned. Until the assignments
        // below have run, the access$ accessors would return null.
        Companion = new Companion(null);
        TYPE_REPLACE = StringDecoder.decode(new byte[]{}, new byte[]{});
        TYPE_INSERT = StringDecoder.decode(new byte[]{}, new byte[]{});
        TYPE_DELETE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AiGrammarItemModel(@NotNull JSONObject json) throws JSONException {
        // SPACE_DISPLAY and SPACE_DISPLAY_MULTI are final instance fields, so each constructor
        // must assign them.
        this.SPACE_DISPLAY = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.SPACE_DISPLAY_MULTI = StringDecoder.decode(new byte[]{}, new byte[]{});
        // uuid, from and to are required: getString throws JSONException when a key is missing,
        // and the whole construction fails.
        this.uuid = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.from = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.to = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // reason, reasonState and tag are optional: optString returns an empty string instead of
        // throwing when a key is absent.
        this.reason = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.reasonState = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.tag = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * These static accessors return the private TYPE_ fields directly, with no decoding on each
     * call.
     */
    public static final String access$getTYPE_DELETE$cp() {
        return TYPE_DELETE;
    }

    public static final String access$getTYPE_INSERT$cp() {
        return TYPE_INSERT;
    }

    public static final String access$getTYPE_REPLACE$cp() {
        return TYPE_REPLACE;
    }

    /**
     * uuid, from, to, reason, reasonState and tag stay null here until they are assigned through
     * the setters.
     */
    public AiGrammarItemModel() {
        this.SPACE_DISPLAY = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.SPACE_DISPLAY_MULTI = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Nullable
    public final native String fromDisplay();

    @Nullable
    public final native String getFrom();

    @NotNull
    public final native String getFromOrToDisplay(String text);

    @NotNull
    public final native String getModifyBtnText(Context context);

    @Nullable
    public final native String getReason();

    @Nullable
    public final native String getReasonState();

    @NotNull
    public final native String getSPACE_DISPLAY();

    @NotNull
    public final native String getSPACE_DISPLAY_MULTI();

    public final native boolean getSelected();

    @Nullable
    public final native String getTag();

    @NotNull
    public final native String getTitleTag(Context context);

    @Nullable
    public final native String getTo();

    @Nullable
    public final native String getUuid();

    public final native void setFrom(String from);

    public final native void setReason(String reason);

    public final native void setReasonState(String reasonState);

    public final native void setSelected(boolean selected);

    public final native void setTag(String tag);

    public final native void setTo(String to);

    public final native void setUuid(String uuid);

    @Nullable
    public final native String toDisplay();

    public final native boolean typeDelete();

    public final native boolean typeInsert();

    public final native boolean typeReplace();
}
