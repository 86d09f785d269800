package app.player3;

/**
 * Listens for the buffering state of a player.
 */
public interface BufferingListener {

    /**
    * @param percent the buffered percentage
    */
    void onBufferingUpdate(int percent);

}
