package app.data;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;

import androidx.annotation.Keep;

import app.common.ObjectUtils;

import androidx.core.util.Preconditions;

/**
 * Convenience class to get typed column data out of the underlying DataHolder.
 */
@Keep
public abstract class DataBufferRef {

    /**
     * The DataHolder which this object is currently referring to.
     */
    @NonNull protected final @Keep DataHolder holder;
    /**
     * The current data row which this object is referring to.
     */
    protected @Keep int row;
    /**
     * The data window to use in the DataHolder for the current row.
     */
    private int dataWindow;

    /**
     * Create a new DataBufferRef for the given row in the provided DataHolder.
     *
     * @param holder The DataHolder to reference.
     * @param row The row this object should point to.
     */
    @Keep public DataBufferRef(@NonNull DataHolder holder, int row) {
        // The null check must come before setRow, because setRow reads holder.getCount().
        this.holder = Preconditions.checkNotNull(holder);
        // Goes through setRow so the initial row is range-checked and dataWindow is derived from
        // it.
        this.setRow(row);
    }

    @Override
    @Keep public boolean equals(@Nullable Object o) {
        boolean result = false;

        /*
         * If the row and the holder and the data window are all equal then the rows are
         * equal, so we should return true.
         */
        if (o instanceof DataBufferRef) {
            DataBufferRef other = (DataBufferRef) o;
            // The holder is compared by identity; two refs to equal rows in different holder
            // instances are not equal.
            result = ObjectUtils.equal(other.row, this.row) &&
                     ObjectUtils.equal(other.dataWindow, this.dataWindow) &&
                     other.holder == this.holder;
        }

        return result;
    }

    @Override
    @Keep public int hashCode() {
        // Hashes the same three fields equals compares, keeping the equals/hashCode contract.
        return ObjectUtils.hash(this.row, this.dataWindow, this.holder);
    }

    /**
     * Helper method to be called by implementors in order to populate the provided CharArrayBuffer
     * with the string data of the given column at the current row. Alternatively use
     * {@link #getString(String)}.
     *
     * @param column name of the column to pull the data from.
     * @param buffer CharArrayBuffer to set with the underlying data for the requested String.
     *
     * @see DataHolder#zac(String, int, int, CharArrayBuffer)
     */
    @Keep protected void copyStringToBuffer(
        @NonNull String column,
        @NonNull CharArrayBuffer buffer)
    {
        // Every column read passes both row and dataWindow, so the two must always describe the
        // same row.
        this.holder.zac(column, this.row, this.dataWindow, buffer);
    }

    /**
     * Helper method to be called by implementors in order to populate boolean values from the
     * underlying DataHolder for the given column name.
     *
     * @param column name of the column to pull the data from.
     * @return boolean value from the column.
     *
     * @see DataHolder#getBoolean(String, int, int)
     */
    @Keep protected boolean getBoolean(@NonNull String column) {
        return this.holder.getBoolean(column, this.row, this.dataWindow);
    }

    /**
     * Helper method to be called by implementors in order to populate byte[] values from the
     * underlying DataHolder for the given column name.
     *
     * @param column name of the column to pull the data from.
     * @return byte[] value from the column.
     *
     * @see DataHolder#getByteArray(String, int, int)
     */
    @Keep protected @NonNull byte[] getByteArray(@NonNull String column) {
        return this.holder.getByteArray(column, this.row, this.dataWindow);
    }

    /**
     * Returns the row number in the DataHolder that this object is referencing.
     *
     * @return the current row number for this object.
     */
    @Keep protected int getRow() {
        return this.row;
    }

    /**
     * Helper method to be called by implementors in order to populate double values from the
     * underlying DataHolder for the given column name.
     *
     * @param column name of the column to pull the data from.
     * @return double value from the column.
     *
     * @see DataHolder#zaa(String, int, int)
     */
    @Keep protected double getDouble(@NonNull String column) {
        return this.holder.zaa(column, this.row, this.dataWindow);
    }

    /**
     * Helper method to be called by implementors in order to populate float values from the
     * underlying DataHolder for the given column name.
     *
     * @param column name of the column to pull the data from.
     * @return float value from the column.
     *
     * @see DataHolder#zab(String, int, int)
     */
    @Keep protected float getFloat(@NonNull String column) {
        return this.holder.zab(column, this.row, this.dataWindow);
    }

    /**
     * Helper method to be called by implementors in order to populate int values from the
     * underlying DataHolder for the given column name.
     *
     * @param column name of the column to pull the data from.
     * @return int value from the column.
     *
     * @see DataHolder#getInteger(String, int, int)
     */
    @Keep protected int getInteger(@NonNull String column) {
        return this.holder.getInteger(column, this.row, this.dataWindow);
    }

    /**
     * Helper method to be called by implementors in order to populate long values from the
     * underlying DataHolder for the given column name.
     *
     * @param column name of the column to pull the data from.
     * @return long value from the column.
     *
     * @see DataHolder#getLong(String, int, int)
     */
    @Keep protected long getLong(@NonNull String column) {
        return this.holder.getLong(column, this.row, this.dataWindow);
    }

    /**
     * Helper method to be called by implementors in order to populate String values from the
     * underlying DataHolder for the given column name.
     *
     * @param column name of the column to pull the data from.
     * @return String value from the column.
     *
     * @see DataHolder#getString(String, int, int)
     */
    @Keep protected @NonNull String getString(@NonNull String column) {
        return this.holder.getString(column, this.row, this.dataWindow);
    }

    /**
     * Checks whether the DataHolder this object is referencing has a column with the given name.
     *
     * @param columnName name of the column to look for.
     * @return whether or not the underlying data has a column with the provided name.
     *
     * @see DataHolder#hasColumn(String)
     */
    @Keep public boolean hasColumn(@NonNull String columnName) {
        return this.holder.hasColumn(columnName);
    }

    /**
     * Checks whether or not the column with the given name has a null value.
     *
     * @param column name of the column to check for null.
     * @return whether or not the column has a null value at the current row.
     *
     * @see DataHolder#hasNull(String, int, int)
     */
    @Keep protected boolean hasNull(@NonNull String column) {
        return this.holder.hasNull(column, this.row, this.dataWindow);
    }

    /**
     * Checks to see whether or not this object is in a valid state for getting data out, that is
     * whether the DataHolder is still open.
     *
     * @return whether or not the underlying DataHolder is open.
     */
    @Keep public boolean isDataValid() {
        // Checks only whether the holder is closed; getters do not call this, so reading from a
        // closed holder is left to the holder.
        return !this.holder.isClosed();
    }

    /**
     * Convenience method to parse a Uri from a String and expose it as a Uri object in this buffer.
     *
     * @param column name of the column to use to get the String for the current row.
     * @return Uri represented by the String for the given column name in the current row, or null
     *     if the String is null.
     */
    @Keep protected @Nullable Uri getUri(@NonNull String column) {
        String val = this.holder.getString(column, this.row, this.dataWindow);
        // A null column value gives null instead of being passed to Uri.parse.
        return val == null ? null : Uri.parse(val);
    }

    /**
     * Change the DataBufferRef to point to the row provided.
     *
     * @param row The row number to point to; must be at least 0 and less than
     *     DataHolder.getCount().
     */
    protected final void setRow(int row) {
        // For a holder with 5 rows, 0 to 4 are accepted; -1 or 5 fail the check before any field
        // changes.
        Preconditions.checkArgument(row >= 0 && row < this.holder.getCount());
        // The row field is protected and writable, but assigning it directly skips this range
        // check and leaves dataWindow stale, so subclasses should move rows only through setRow.
        this.row = row;
        // dataWindow is recomputed after row is updated, because it is derived from the new row.
        this.dataWindow = this.holder.getWindowIndex(this.row);
    }
}
