/*
 * Reports free and total bytes for external storage and for the data directory by multiplying
 * StatFs block counts by the block size. External figures are 0 when the external storage state
 * check fails.
 */
package app.ui;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import app.codec.ByteStringDecoder;

public class StorageSize {
	private long getExternalAvailableSize() {
		if (isExternalStorageAvailable()) {
			final File path = Environment.getExternalStorageDirectory();
			final StatFs stat = new StatFs(path.getPath());
			// Both values are held as long before multiplying, so 4096-byte blocks times 1,000,000
			// blocks give 4,096,000,000 without int overflow.
			final long blockSize = stat.getBlockSize();
			final long availableBlocks = stat.getAvailableBlocks();
			return availableBlocks * blockSize;
		} else {
			return 0;
		}
	}

	private long getExternalTotalSize() {
		if (isExternalStorageAvailable()) {
			final File path = Environment.getExternalStorageDirectory();
			final StatFs stat = new StatFs(path.getPath());
			final long blockSize = stat.getBlockSize();
			final long availableBlocks = stat.getBlockCount();
			return availableBlocks * blockSize;
		}
		return 0;
	}

	private long getInternalAvailableSize() {
		final StatFs stat = createInternalStatFs();
		final long blockSize = stat.getBlockSize();
		final long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;
	}

	private long getInternalTotalSize() {
		final StatFs stat = createInternalStatFs();
		final long blockSize = stat.getBlockSize();
		final long blockCount = stat.getBlockCount();
		return blockCount * blockSize;
	}

	private StatFs createInternalStatFs() {
		final File path = Environment.getDataDirectory();
		return new StatFs(path.getPath());
	}

	private boolean isExternalStorageAvailable() {
		// True when the external storage state equals either of two strings from
		// ByteStringDecoder; the state is read again for each comparison.
		return ByteStringDecoder.decode(new byte[] {}, new byte[] {}).equals(Environment.getExternalStorageState()) || ByteStringDecoder.decode(new byte[] {}, new byte[] {}).equals(Environment.getExternalStorageState());
	}
}
