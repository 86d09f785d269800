/*
 * Wraps an AIChatMessage with an integer type so that a multi-item chat adapter can pick a layout
 * per message. The type is fixed at construction, and getItemType and getType both return it
 * unchanged.
 */
package com.altatro.dict.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.model.AIChatMessage;

import app.codec.DecoderFacade;
import app.media.MarkerAnnotation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@MarkerAnnotation
public final class MsgItem implements MultiItemEntity {
    /**
     * Type codes 0 to 8, one per kind of chat row; the constructor does not check that a given
     * type is one of them.
     */
    public static final int TYPE_AI_HELPER = 7;
    public static final int TYPE_ERROR = 6;
    public static final int TYPE_EXPLAIN_RECEIVE = 4;
    public static final int TYPE_EXPLAIN_SEND = 3;
    public static final int TYPE_LOADING = 5;
    public static final int TYPE_PROMPT = 1;
    public static final int TYPE_RECEIVE_NORMAL = 0;
    public static final int TYPE_SEND = 2;
    public static final int TYPE_SEND_VOICE = 8;
    @NotNull
    public static final Companion Companion = new Companion(null);
    private final int type;
    @NotNull
    private final AIChatMessage msg;

    public MsgItem(int type, @NotNull AIChatMessage msg) {
        Intrinsics.checkNotNullParameter(msg, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.type = type;
        this.msg = msg;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public int getItemType() {
        return this.type;
    }

    @NotNull
    public final AIChatMessage getMsg() {
        return this.msg;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Declares no members; it is reached only through the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
