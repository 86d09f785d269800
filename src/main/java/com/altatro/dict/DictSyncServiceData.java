/*
 * Mutable record of one sync item: a content hash, remote, local and temporary URLs, and a
 * progress value. The three-string constructor fills hash, remoteUrl and localUrl and always
 * starts tempUrl empty. The no-argument and mask constructors route through it with empty strings.
 * Each String setter rejects null through Kotlin's parameter check, so the String fields are never
 * null after construction.
 */
package com.altatro.dict;

import strings.StringDecoder;

import app.media.MarkerAnnotation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@MarkerAnnotation
public final class DictSyncServiceData {
    @NotNull
    private String hash;
    @NotNull
    private String localUrl;
    /**
     * No range is enforced here; it starts at 0.0f and any float is accepted.
     */
    private float progress;
    @NotNull
    private String remoteUrl;
    @NotNull
    private String tempUrl;

    public DictSyncServiceData() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced by "".
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    @NotNull
    public final String getHash() {
        return this.hash;
    }

    @NotNull
    public final String getLocalUrl() {
        return this.localUrl;
    }

    public final float getProgress() {
        return this.progress;
    }

    @NotNull
    public final String getRemoteUrl() {
        return this.remoteUrl;
    }

    @NotNull
    public final String getTempUrl() {
        return this.tempUrl;
    }

    public final void setHash(@NotNull String str) {
        // Throws before the assignment on null, so the field keeps its previous value.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.hash = str;
    }

    public final void setLocalUrl(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.localUrl = str;
    }

    public final void setProgress(float f) {
        this.progress = f;
    }

    public final void setRemoteUrl(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.remoteUrl = str;
    }

    public final void setTempUrl(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.tempUrl = str;
    }

    /**
     * The argument order is hash, remoteUrl, localUrl, which is not the order the fields are
     * declared in.
     */
    public DictSyncServiceData(@NotNull String str, @NotNull String str2, @NotNull String str3) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.hash = str;
        this.remoteUrl = str2;
        this.localUrl = str3;
        // tempUrl has no constructor parameter and is filled later through setTempUrl.
        this.tempUrl = "";
    }

    /**
     * Each set bit in i replaces the matching argument with "": bit 1 for hash, bit 2 for
     * remoteUrl, bit 4 for localUrl. For example, i = 2 keeps str and str3 and uses "" for
     * remoteUrl.
     */
    public DictSyncServiceData(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3);
    }
}
