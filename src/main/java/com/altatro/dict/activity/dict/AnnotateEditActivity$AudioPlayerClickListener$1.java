package com.altatro.dict.activity.dict;

import android.media.MediaPlayer;

import androidx.core.app.NativeUtil;

/**
 * Completion listener for a MediaPlayer, created by AudioPlayerClickListener and keeping it as
 * owner. It is notified when playback of the player it is attached to ends.
 */
class AnnotateEditActivity$AudioPlayerClickListener$1 implements MediaPlayer.OnCompletionListener {
  final AnnotateEditActivity.AudioPlayerClickListener owner;

  @Override
  public native void onCompletion(MediaPlayer arg0);

  AnnotateEditActivity$AudioPlayerClickListener$1(final AnnotateEditActivity.AudioPlayerClickListener owner) {
    this.owner = owner;
  }

  static {
    NativeUtil.classes2Ini0(427);
  }
}
