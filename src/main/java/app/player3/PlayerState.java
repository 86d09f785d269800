package app.player3;

/**
 * States of a player.
 */
public interface PlayerState {

    int STATE_IDLE      = 1;
    int STATE_PREPARING = 2;
    int STATE_PLAYING   = 3;
    int STATE_PAUSED    = 4;
}
