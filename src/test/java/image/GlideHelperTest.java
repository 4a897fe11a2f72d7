/*
 * Checks the image package's Glide wrapper against a local HttpServer on 127.0.0.1. setUp builds
 * an 8x6 red PNG in memory and a two-frame looping GIF through twoFrameGif, serves them at
 * /icon.png and /float.gif, and shows a 40x40 ImageView in a visible FragmentActivity. Loads
 * finish on Glide's threads, so waitFor alternates between advancing the paused main looper and
 * sleeping until a condition holds. The tests cover a plain URL into an ImageView, a hand-built
 * GIF request with a listener into a GifView, and a missing GIF reaching its listener as a
 * failure; tearDown stops the server and resets Glide.
 */
package image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.sun.net.httpserver.HttpServer;
import com.wgs.sdk.tools.GifView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

import callback.RequestListener;

@RunWith(RobolectricTestRunner.class)
public class GlideHelperTest {
    private HttpServer server;
    private String base;
    private FragmentActivity activity;
    private ImageView view;

    @Before
    public void setUp() throws Exception {
        // Every pixel is opaque red (ARGB), and the 8x6 size sets the scaled size asserted later.
        BufferedImage png = new BufferedImage(8, 6, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 6; y++) png.setRGB(x, y, 0xFFFF0000);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(png, "png", bytes);
        byte[] body = bytes.toByteArray();
        // Port 0 lets the system pick a free port, and base reads the chosen port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/icon.png", ex -> {
            // The content length is sent before the body, so the response has a fixed length.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        });
        byte[] gif = twoFrameGif();
        server.createContext("/float.gif", ex -> {
            ex.sendResponseHeaders(200, gif.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(gif); }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The activity is only created here so that the view can be set before start, resume and
        // visible make it shown.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        activity = controller.get();
        view = new ImageView(activity);
        view.setScaleType(ImageView.ScaleType.CENTER);
        activity.setContentView(view, new FrameLayout.LayoutParams(40, 40));
        controller.start().resume().visible();
    }

    /** A looping 8x8 GIF of two frames (red, then blue), 100 ms each. */
    private static byte[] twoFrameGif() throws Exception {
        // The first GIF writer ImageIO offers writes both frames into one sequence.
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(bytes)) {
            writer.setOutput(out);
            writer.prepareWriteSequence(null);
            for (int color : new int[]{0xFF0000, 0x0000FF}) {
                BufferedImage frame = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) frame.setRGB(x, y, color);
                ImageTypeSpecifier type = ImageTypeSpecifier.createFromRenderedImage(frame);
                // The frame's default metadata gets the control and loop extensions added to its
                // tree, and the tree is then set back into it.
                IIOMetadata meta = writer.getDefaultImageMetadata(type, null);
                String format = meta.getNativeMetadataFormatName();
                IIOMetadataNode root = (IIOMetadataNode) meta.getAsTree(format);
                IIOMetadataNode gce = new IIOMetadataNode("GraphicControlExtension");
                gce.setAttribute("disposalMethod", "none");
                gce.setAttribute("userInputFlag", "FALSE");
                gce.setAttribute("transparentColorFlag", "FALSE");
                // delayTime is in hundredths of a second, so 10 gives 100 ms per frame.
                gce.setAttribute("delayTime", "10");
                gce.setAttribute("transparentColorIndex", "0");
                root.appendChild(gce);
                IIOMetadataNode apps = new IIOMetadataNode("ApplicationExtensions");
                IIOMetadataNode loop = new IIOMetadataNode("ApplicationExtension");
                // The NETSCAPE 2.0 application extension is the GIF looping block that makes this
                // animation loop.
                loop.setAttribute("applicationID", "NETSCAPE");
                loop.setAttribute("authenticationCode", "2.0");
                loop.setUserObject(new byte[]{1, 0, 0});
                apps.appendChild(loop);
                root.appendChild(apps);
                meta.setFromTree(format, root);
                writer.writeToSequence(new IIOImage(frame, null, meta), null);
            }
            writer.endWriteSequence();
        }
        return bytes.toByteArray();
    }

    @After
    public void tearDown() {
        server.stop(0);
        Glide.tearDown(); // Glide is a singleton; the next test has a new Application
    }

    /**
     * Runs up to 1000 rounds of 10 ms looper time plus a 10 ms real sleep, about 10 s at most, and
     * returns without error on timeout, so callers assert afterwards. The sleep gives Glide's
     * background threads real time, and the idle runs what they post to the main thread.
     */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    @Test
    public void imageUrlLandsInImageView() throws Exception {
        GlideHelper.with(activity).load(base + "/icon.png").into(view);
        waitFor(() -> view.getDrawable() != null);
        Drawable drawable = view.getDrawable();
        // The drawable's string form is the failure message, so a wrong type names itself.
        assertTrue(String.valueOf(drawable), drawable instanceof BitmapDrawable);
        // 8x6 scaled to height 40 gives a width of 40 * 8 / 6 ≈ 53.3, which becomes 53, so the
        // bitmap is 53x40.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Glide scales the 8x6 icon to fill the 40x40 view, keeping its aspect ratio.
        assertEquals("53x40", bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    /** The GIF path of the float-icon ad (GifAdRenderer): a GIF request with a listener, into the float icon's GifView. */
    @Test
    public void gifPlaysInTheFloatIconView() throws Exception {
        // The GifView replaces the ImageView as content, so the view field from setUp is not used
        // in this test.
        GifView view = new GifView(activity);
        activity.setContentView(view, new FrameLayout.LayoutParams(40, 40));
        GlideRequestManager manager = GlideHelper.with(activity);
        // The request is built field by field, as the float-icon ad path does: a GifDrawable
        // request with GIF_OPTIONS, then model and isModelSet set directly.
        GlideRequest<GifDrawable> request = new GlideRequest<>(manager.glide, manager, GifDrawable.class, manager.context)
                .apply(GlideRequestManager.GIF_OPTIONS);
        request.model = base + "/float.gif";
        request.isModelSet = true;
        List<GifDrawable> ready = new ArrayList<>();
        // A new list replaces requestListeners before the add, so this listener is the only one on
        // the request.
        request.requestListeners = new ArrayList<>();
        request.requestListeners.add(new RequestListener<GifDrawable>() {
            @Override public void onLoadFailed() { }
            @Override public void onResourceReady(GifDrawable resource) { ready.add(resource); }
        });
        request.into(view);
        waitFor(() -> view.getDrawable() instanceof GifDrawable);
        GifDrawable gif = (GifDrawable) view.getDrawable();
        // There is exactly one onResourceReady call, and the decoded GIF keeps both frames.
        assertEquals(1, ready.size());
        assertEquals(2, gif.getFrameCount());
        // ImageView shows its drawable once its window is visible; Robolectric leaves the window's
        // visibility at GONE, so the test tells the drawable what a shown window would.
        gif.setVisible(true, false);
        assertTrue(gif.isRunning());
        // The first frame index is kept so that waitFor can see the animation move on; with 100 ms
        // frames, both real time and looper time have to pass.
        int first = gif.getFrameIndex();
        waitFor(() -> gif.getFrameIndex() != first);
        assertTrue(gif.getFrameIndex() != first);
    }

    /** A GIF the server doesn't have: the request's listener hears of the failure, and nothing is shown. */
    @Test
    public void missingGifTellsListenerItFailed() throws Exception {
        // asGif() gives a GIF request like the hand-built one, here aimed at a path that matches
        // none of the server's contexts, so the server answers 404.
        GlideRequest<GifDrawable> request = GlideHelper.with(activity).asGif();
        request.model = base + "/missing.gif";
        request.isModelSet = true;
        List<String> told = new ArrayList<>();
        request.requestListeners = new ArrayList<>();
        request.requestListeners.add(new RequestListener<GifDrawable>() {
            @Override public void onLoadFailed() { told.add("failed"); }
            @Override public void onResourceReady(GifDrawable resource) { told.add("ready"); }
        });
        request.into(view);
        // waitFor stops at the first listener call, and the list's string form then shows one
        // failure and no ready call.
        waitFor(() -> !told.isEmpty());
        assertEquals("[failed]", told.toString());
        // The ImageView from setUp stays empty after the failure.
        assertEquals(null, view.getDrawable());
    }
}
