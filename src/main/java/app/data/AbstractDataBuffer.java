/*
 * Base class for buffers that read rows from a DataHolder that may be null. Count, metadata,
 * closed state and release all delegate to that holder. Subclasses only supply get(position), and
 * both iterators are built over this buffer.
 */
package app.data;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

import androidx.annotation.Keep;

public abstract class AbstractDataBuffer<T>
    implements DataBuffer<T> {

    /**
     * When this is null, every accessor acts as an empty, closed buffer: the count is 0, the
     * metadata is null, isClosed is true and release does nothing.
     */
    protected @Nullable
    @Keep final DataHolder holder;

    protected @Keep AbstractDataBuffer(@Nullable DataHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void close() {
        // Routing through release means a subclass that overrides release also runs on close, and
        // close itself cannot be overridden.
        this.release();
    }

    @Override
    public int getCount() {
        DataHolder holder = this.holder;
        return holder == null ? 0 :
               holder.getCount();
    }

    @Override
    public final @Nullable
    Bundle getMetadata() {
        DataHolder holder = this.holder;
        return holder == null ? null :
               holder.getMetadata();
    }

    @Override
    @Deprecated
    public boolean isClosed() {
        DataHolder holder = this.holder;
        return holder == null ||
               holder.isClosed();
    }

    @Override
    public @NonNull
    Iterator<T> iterator() {
        return new DataBufferIterator<>(this);
    }

    @Override
    public void release() {
        // Each accessor reads the field into a local once and null-checks that copy before using
        // it.
        DataHolder holder = this.holder;
        if (holder != null) {
            holder.close();
        }
    }

    @Override
    public @NonNull
    Iterator<T> singleRefIterator() {
        return new SingleRefIterator<>(this);
    }

    @Override
    public abstract @NonNull
    T get(int position);
}
