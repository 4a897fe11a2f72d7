package app.pictext;

/**
 * The pic-text grid view as its ad holds it; every user casts HostCallback to
 * MultiplePicTextAdapter.
 */
public interface PicTextHost {

    interface HostCallback {
    }
}
