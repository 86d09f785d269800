package app.data;

import androidx.annotation.NonNull;

import java.util.NoSuchElementException;

/** Walks a DataBuffer reusing the first item's DataBufferRef, moved to each row in turn. */
public class SingleRefIterator<T> extends DataBufferIterator<T> {
    private T ref;

    public SingleRefIterator(@NonNull DataBuffer<T> buffer) {
        super(buffer);
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException("Cannot advance the iterator beyond " + position);
        }
        position++;
        if (position == 0) {
            ref = buffer.get(0);
            if (!(ref instanceof DataBufferRef)) {
                throw new IllegalStateException("DataBuffer reference of type " + ref.getClass() + " is not movable");
            }
        } else {
            ((DataBufferRef) ref).setRow(position);
        }
        return ref;
    }
}
