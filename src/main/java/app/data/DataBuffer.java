/*
 * Contract for a releasable, closeable, iterable sequence of items read by position. It exposes a
 * count, an optional metadata Bundle and a single-reference iterator beside the plain one.
 */
package app.data;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;

import java.io.Closeable;
import java.util.Iterator;

import com.google.android.gms.common.api.Releasable;

import androidx.annotation.Keep;

public interface DataBuffer<T>
    extends Iterable<T>, Releasable, Closeable {

    /**
     * Redeclared without throws IOException, so callers of close need not handle a checked
     * exception.
     */
    @Override
    void close();

    @NonNull T get(int position);

    int getCount();

    @Nullable @Keep Bundle getMetadata();

    @Deprecated boolean isClosed();

    @Override
    @NonNull Iterator<T> iterator();

    @Override
    void release();

    @NonNull Iterator<T> singleRefIterator();
}
