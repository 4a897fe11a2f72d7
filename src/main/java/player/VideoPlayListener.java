package player;

/**
 * Playback events of the SDK's video player (JCVideoPlayerSimple): the position while it plays,
 * and the end.
 */
public interface VideoPlayListener {
    void onProgress(int currentFrame, int total);

    void onCompletion();
}
