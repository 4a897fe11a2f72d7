package player;

/**
 * Playback events of the standard video player (JCVideoPlayerStandard): the video's size once
 * known, and the end.
 */
public interface VideoPlayerListener {
    void onVideoSizeChanged(int width, int height);

    void onCompletion();
}
