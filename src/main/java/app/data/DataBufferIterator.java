package app.data;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a DataBuffer row by row, handing out a new item for each row. */
public class DataBufferIterator<T> implements Iterator<T> {
    @NonNull protected final DataBuffer<T> buffer;
    protected int position = -1;

    public DataBufferIterator(@NonNull DataBuffer<T> buffer) {
        this.buffer = buffer;
    }

    @Override
    public boolean hasNext() {
        return position < buffer.getCount() - 1;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException("Cannot advance the iterator beyond " + position);
        }
        return buffer.get(++position);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }
}
