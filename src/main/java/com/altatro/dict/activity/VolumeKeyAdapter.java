/*
 * Maps the volume keys to commands on the activity's current book fragment: volume up sends the
 * secondary command and volume down the primary. The lookup happens on each press, so a fragment
 * replaced by loadBook is picked up at once.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import app.media.VolumeKeyHandler;

import com.altatro.reader.fragment.EuEpubFragment;

public final class VolumeKeyAdapter implements VolumeKeyHandler.VolumeKeyListener {
    final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(1663);
    }

    VolumeKeyAdapter(CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVolumeUp() {
        // instanceof also rejects null, so the key does nothing while no fragment is loaded or
        // when the fragment is not an EuEpubFragment.
        if (activity.getBookInfo() instanceof EuEpubFragment fragment) {
            fragment.sendSecondaryCommand();
        }
    }

    @Override
    public void onVolumeDown() {
        // Same guard as volume up, so only an EuEpubFragment receives the primary command.
        if (activity.getBookInfo() instanceof EuEpubFragment fragment) {
            fragment.sendPrimaryCommand();
        }
    }
}
