/*
 * Camera text input that freezes a picture and lets the user pick text out of it. takePicture sets
 * a flag that the camera's frame processor reads, and the next preview frame is posted to the UI
 * thread as the picture. setPicture shows the picture, reports its edges and queries the server
 * through ResultController. Results come back through the BoundsStore and ResultListener methods:
 * setItems supplies the found items, and onResultsReady, onEmpty or onCancelled end the query.
 * When a smudge lifts, each item's box is mapped to view pixels, and the titles of the boxes the
 * strokes cross are reported. onFinishInflate and setListener must both have run before pictures
 * or camera events arrive.
 */
package ir.syvelio.mytools.apps.unveil.textinput;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ir.syvelio.messages.Bounds;
import ir.syvelio.messages.Container;
import ir.syvelio.messages4.MessagePair;
import ir.syvelio.messages4.PairItem;
import ir.syvelio.mytools.apps.unveil.env.GlowSource;
import ir.syvelio.mytools.goggles.SessionManager;
import ir.syvelio.mytools.goggles.camera.CameraListener;
import ir.syvelio.mytools.goggles.camera.CameraManager;
import ir.syvelio.mytools.goggles.camera.FrameProcessor;
import ir.syvelio.mytools.goggles.camera.PreviewFrame;

import java.util.Collections;
import java.util.List;

/**
 * The camera text input: freezes on a picture of the preview (or a picked image), sends it to
 * the visual search server, marks the text boxes the server finds, and reads out the boxes the
 * user smudges over. The server's address is the preference {@code key_camera_server_url}.
 */
public class TextInput extends FrameLayout implements BoundsStore, ResultListener, View.OnTouchListener {
    static final String DEFAULT_SERVER_URL = "http://localhost:8082/visualsearch";
    private TextInputListener listener;
    String userAgent;
    boolean imageLogging;
    String language;
    private ZoomableContainer zoomable;
    private ImageView pictureView;
    private SmudgeView smudgeView;
    private ResultController results;
    private final BoundsMap bounds = new BoundsMap();
    /**
     * Never null, so the drawing and selection loops work even before any result arrives.
     */
    private List items = Collections.emptyList();
    private Bitmap picture;
    /**
     * Volatile because takePicture and the frame processor that reads and clears the flag may run
     * on different threads.
     */
    private volatile boolean pictureRequested;
    /**
     * Uptime when the query was sent; onResultsReady reports the time elapsed since then.
     */
    private long queryTime;

    public TextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        zoomable = (ZoomableContainer) findViewById(ViewIds.zoomable_container);
        pictureView = (ImageView) findViewById(ViewIds.image_view_bitmap);
        smudgeView = (SmudgeView) findViewById(ViewIds.smudge_view);
        smudgeView.setOnTouchListener(this);
        // The smudge view serves as the result view, and ResultController uses it only for its
        // Context when building a search session.
        results = new ResultController(this, this, smudgeView);
        CameraManager camera = (CameraManager) findViewById(ViewIds.camera_manager);
        camera.addFrameProcessor(new FrameProcessor("TextInput") {
            @Override
            protected void process(PreviewFrame frame) {
                if (pictureRequested) {
                    // The flag is cleared before converting, so each request freezes only one
                    // frame.
                    pictureRequested = false;
                    Bitmap frozen = frame.toBitmap();
                    // The frame is converted on the processor's thread. setPicture is posted
                    // because it touches views.
                    post(() -> setPicture(frozen));
                }
            }
        });
        camera.setListener(new CameraListener() {
            @Override
            public void onPreviewStarted() {
                // These calls need the listener to be set first.
                listener.onPreviewStarted();
            }

            @Override
            public void onCameraError() {
                listener.onCameraError();
            }
        });
    }

    public void setListener(TextInputListener listener) {
        this.listener = listener;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setImageLogging(boolean imageLogging) {
        this.imageLogging = imageLogging;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /** The next preview frame becomes the picture. */
    public void takePicture() {
        pictureRequested = true;
    }

    /** Freezes on the picture, shows where its edges are, and sends it to be read. */
    public void setPicture(final Bitmap picture) {
        this.picture = picture;
        pictureView.setImageBitmap(picture);
        pictureView.setVisibility(VISIBLE);
        listener.onPreviewFrozen();
        final Bitmap edges = findEdges(picture);
        listener.onEdgesDetected(new GlowSource() {
            @Override
            public Bitmap getEdgePoints() {
                return edges;
            }

            @Override
            public Bitmap getBitmap() {
                return picture;
            }
        });
        // Every outcome callback (onResultsReady, onEmpty, onCancelled) calls finishActive to
        // close this session.
        SessionManager.getInstance().startSession();
        queryTime = SystemClock.uptimeMillis();
        PairItem server = new PairItem();
        // If the preference is unset, DEFAULT_SERVER_URL is used.
        server.host = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString("key_camera_server_url", DEFAULT_SERVER_URL);
        // query dismisses any earlier session first, so only this picture's answer counts.
        results.query(new MessagePair().setFirst(server), picture, language, userAgent);
        listener.onQueryStarted();
    }

    /** White where the brightness changes sharply to the right or below, clear elsewhere. */
    static Bitmap findEdges(Bitmap picture) {
        int width = picture.getWidth();
        int[] pixels = new int[width * picture.getHeight()];
        picture.getPixels(pixels, 0, width, 0, 0, width, picture.getHeight());
        int[] edges = new int[pixels.length];
        // The bound keeps both the right and lower neighbours inside the array, so the last row
        // and the last pixel before it stay clear. For the last column, pixels[i + 1] is the first
        // pixel of the next row.
        for (int i = 0; i + width + 1 < pixels.length; i++) {
            int here = brightness(pixels[i]);
            // For example, here 100, right 150 and below 120 give 50 + 20 = 70 > 64, so the pixel
            // is white. Untouched entries stay 0, which is fully transparent.
            if (Math.abs(brightness(pixels[i + 1]) - here)
                    + Math.abs(brightness(pixels[i + width]) - here) > 64) {
                edges[i] = Color.WHITE;
            }
        }
        return Bitmap.createBitmap(edges, width, picture.getHeight(), Bitmap.Config.ARGB_8888);
    }

    private static int brightness(int color) {
        // Weights 0.3, 0.6 and 0.1: white gives 255, and pure red gives 765 / 10 = 76.
        return (Color.red(color) * 3 + Color.green(color) * 6 + Color.blue(color)) / 10;
    }

    /** Back to the live preview. */
    public void restart() {
        // Dismissing first means a late answer to the old picture is dropped.
        results.dismiss();
        pictureView.setVisibility(INVISIBLE);
        smudgeView.clear();
        smudgeView.setVisibility(INVISIBLE);
        zoomable.reset();
        listener.onInputRestart();
    }

    public void release() {
        results.dismiss();
    }

    @Override
    public void setItems(List items) {
        this.items = items == null ? Collections.emptyList() : items;
        bounds.setItems(items);
    }

    @Override
    public CandidateBounds getBounds(Container item) {
        return bounds.getBounds(item);
    }

    /** A box in the picture's pixels. */
    private RectF box(Object item) {
        Bounds box = getBounds((Container) item).box;
        // right and bottom are used as width and height: a box of 10, 20, 30, 40 becomes the rect
        // from (10, 20) to (40, 60).
        return new RectF(box.left, box.top, box.left + box.right, box.top + box.bottom);
    }

    @Override
    public void onResultsReady() {
        SessionManager.getInstance().finishActive();
        listener.onProcessingTime(SystemClock.uptimeMillis() - queryTime);
        // Marks go on a mutable copy, so picture keeps its pixels and size for selectSmudged.
        Bitmap marked = picture.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(0xFF2196F3);
        Canvas canvas = new Canvas(marked);
        for (Object item : items) {
            canvas.drawRect(box(item), paint);
        }
        pictureView.setImageBitmap(marked);
        // Nothing is smudged yet: the user is asked to.
        listener.onTextSelected("");
    }

    @Override
    public void onEmpty() {
        SessionManager.getInstance().finishActive();
        listener.onNoResult();
    }

    @Override
    public void onCancelled() {
        SessionManager.getInstance().finishActive();
        listener.onNetworkError();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // An OnTouchListener runs before the view's own onTouchEvent, so posting lets
            // SmudgeView record the final point before selection reads strokes.
            post(this::selectSmudged);
        }
        // Returning false lets SmudgeView still handle the event and draw.
        return false;
    }

    /** The text of the boxes a stroke of the smudge crosses, in the server's order. */
    private void selectSmudged() {
        Matrix toView = new Matrix();
        // This scales picture pixels to the image view's size: a 1000 by 500 picture in a 500 by
        // 250 view scales by 0.5 each way.
        toView.setScale(pictureView.getWidth() / (float) picture.getWidth(),
                pictureView.getHeight() / (float) picture.getHeight());
        StringBuilder text = new StringBuilder();
        for (Object item : items) {
            RectF box = box(item);
            toView.mapRect(box);
            if (crosses(smudgeView.strokes, box)) {
                // Titles are joined with single spaces, in the order of items.
                text.append(text.length() == 0 ? "" : " ").append(((Container) item).title);
            }
        }
        listener.onTextSelected(text.toString());
    }

    /** Whether a point of a stroke, or of the line between two of its points, lies in the box. */
    private static boolean crosses(List<List<PointF>> strokes, RectF box) {
        for (List<PointF> stroke : strokes) {
            for (int i = 0; i < stroke.size(); i++) {
                // At i = 0 the first point is paired with itself, so a stroke of one point is
                // still tested.
                PointF from = stroke.get(Math.max(i - 1, 0));
                PointF to = stroke.get(i);
                // Sample points fall about every 4 pixels along a segment: a 20-pixel segment
                // gives 5 steps and tests 6 points, ends included. Segments shorter than 8 pixels
                // get a single step.
                int steps = (int) Math.max(1, PointF.length(to.x - from.x, to.y - from.y) / 4);
                for (int step = 0; step <= steps; step++) {
                    if (box.contains(from.x + (to.x - from.x) * step / steps, from.y + (to.y - from.y) * step / steps)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
