package render;

/**
 * Result of AnimationHelper's image load: failed or drawn.
 */
public interface AdShowListener {
    void onRenderFail();

    void onRenderSuccess();
}
