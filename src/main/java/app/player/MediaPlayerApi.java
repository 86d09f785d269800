/*
 * Merges three playback contracts into one player type.
 */
package app.player;

import app.playback.PlaybackManager;

import app.session.SessionPlayer;

import app.audio.AudioPlayback;

public interface MediaPlayerApi extends PlaybackManager.Callback, AudioPlayback, SessionPlayer {}
