/*
 * Debug overlay that draws diagnostic text and graphics from public static fields written
 * elsewhere in the program. The most recently constructed view is kept in instance. Through it,
 * refresh requests a redraw from any thread and isAttached reports whether the view is in a
 * hierarchy, which ResultLog checks before recording. onDraw works from top to bottom: first a row
 * of frame thumbnails, then text lines through drawText, which moves a shared cursor and wraps
 * after a trailing newline. Last come an optional direction line from the centre and the barcode
 * status.
 */
package ir.syvelio.mytools.goggles.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;

import ir.syvelio.mytools.goggles.LabeledRect;
import ir.syvelio.mytools.goggles.camera.FpsCounter;

import java.util.Iterator;
import java.util.LinkedList;

public class DebugView extends View {
    private int textSize = 16;
    private int lineSize = 20;
    private Paint paint;
    private Paint.FontMetricsInt fontMetrics;
    private Rect padding;
    /**
     * Text cursor; onDraw resets it on every draw and drawText advances it.
     */
    private int cursorX, cursorY;
    /**
     * Only the last view constructed is reachable from the static methods.
     */
    private static DebugView instance;
    public static long startTime;
    /**
     * Assigned by the PreviewDispatcher constructor; null until then, which hides the Fps line.
     */
    public static FpsCounter fpsCounter;
    public static long maxElapsed;
    public static int delayMs, sceneStart;
    public static String logText;
    public static int authErrors;
    public static int retries, maxRetries, timeout;
    public static boolean focusMoving;
    public static String focusMode;
    public static String frontendInfo;
    /**
     * Vector drawn from the canvas centre, taken as x then y.
     */
    public static float[] direction;
    public static LabeledRect barcode;
    public static long barcodeTime;
    public static LinkedList<String> sessions = new LinkedList<>();
    public static long barcodeLatency;
    public static SequenceStats sequence = new SequenceStats();
    public static ResultLog result = new ResultLog();
    public static String lastError;
    public static boolean highlighted = false;

    private static synchronized boolean hasParent() {
        return instance != null && instance.getParent() != null;
    }

    public static boolean isAttached() {
        return hasParent();
    }

    /**
     * postInvalidate may be called off the UI thread, so the camera thread can trigger redraws.
     */
    public static void refresh() {
        if (instance != null) {
            instance.postInvalidate();
        }
    }

    /**
     * onDraw holds this list's monitor for the whole thumbnail loop, the same lock ThumbnailList's
     * synchronized methods use.
     */
    public static ThumbnailList frames = new ThumbnailList();

    public DebugView(Context ctx, AttributeSet as) {
        super(ctx, as);

        instance = this;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fontMetrics = new Paint.FontMetricsInt();
        padding = new Rect();
        // With lineSize 20: 15 px left and right, 5 px top, 10 px bottom.
        padding.left = (int) (lineSize * 0.75F);
        padding.top = (int) (lineSize * 0.25F);
        padding.right = (int) (lineSize * 0.75F);
        padding.bottom = (int) (lineSize * 0.5F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        cursorX = padding.left;
        cursorY = padding.top;

        int canvasWidth = padding.left;
        int canvasHeight = padding.top;

        // Render thumbnails
        int maxFrameHeight = 0;
        synchronized (frames) {
            if (frames.size() != 0) {
                // Six thumbnail columns, e.g. (1080 - 15 - 15) / 6 = 175 px each.
                int frameWidth = (getWidth() - padding.left - padding.right) / 6;
                paint.setColor(Color.WHITE);
                // Iterates from the end, so the last list element is drawn leftmost.
                for (int i = frames.size() - 1; i >= 0; --i) {
                    final FrameThumbnail thumb = frames.get(i);
                    // Keeps the bitmap's aspect ratio, e.g. a 640x480 bitmap at width 175 gets
                    // height 131.
                    int frameHeight = (frameWidth * thumb.bitmap.getHeight() / thumb.bitmap
                            .getWidth());
                    Rect inset = new Rect(canvasWidth + 2, canvasHeight + 2,
                            canvasWidth + frameWidth - 2, canvasHeight + frameHeight - 2);
                    canvas.drawBitmap(thumb.bitmap, null, inset, null);
                    paint.setStrokeWidth(0.f);
                    paint.setTextSize(textSize);
                    canvas.drawText("#" + thumb.index, inset.left + 4,
                            inset.top + 4 + textSize, paint);
                    canvasWidth += frameWidth;
                    if (frameHeight > maxFrameHeight) {
                        maxFrameHeight = frameHeight;
                    }
                }
                // Text starts 5 px below the tallest thumbnail.
                cursorY += 5 + maxFrameHeight;
            }
        }

        drawText(canvas, lineSize, Color.WHITE, 0, "Debug frontend: " +
                frontendInfo + "\n");

        String logLine = "Logs:" + logText;
        // Width left between the cursor and the right padding.
        final int cs = canvas.getWidth() - padding.right - cursorX;
        paint.setStrokeWidth(0.f);
        paint.setTextSize(textSize);
        // breakText returns how many characters fit; fewer than the full length means the line
        // overflows and its middle is replaced by "...".
        if (paint.breakText(logLine, true, cs, null) != logLine.length()) {
            // Keep the head and tail of the line and elide the middle
            float half = (cs - paint.measureText("...")) / 2.0F;
            // Head and tail each get half of the width left after the ellipsis.
            int headLength = paint.breakText(logLine, true, half, null);
            String head = logLine.substring(0, headLength);
            String rest = logLine.substring(headLength);
            // Measuring backwards counts characters that fit from the end of the rest.
            int tailLength = paint.breakText(rest, false, half, null);
            logLine = head + "..." + rest.substring(rest.length() - tailLength);
        }
        drawText(canvas, textSize, Color.WHITE, 0, new StringBuilder().append(logLine).append("\n").toString());
        drawText(canvas, textSize, Color.WHITE, 0, "\n");
        drawText(canvas, lineSize, Color.WHITE, 0, "Elapsed:" +
                (SystemClock.uptimeMillis() - startTime) / 1000F + " second(s), max:" +
                maxElapsed / 1000 + "\n");
        // Sessions are walked last-added first; the first uses lineSize and the "Session: "
        // prefix, later ones are indented at textSize, and an empty list shows "NONE".
        Iterator<String> iter = sessions.descendingIterator();
        int size = lineSize;
        String prefix = "Session: ";
        String session = iter.hasNext() ? iter.next() : "NONE";
        while (true) {
            drawText(canvas, size, Color.WHITE, 0, new StringBuilder().append(prefix).append(session).append("\n").toString());
            if (iter.hasNext()) {
                size = textSize;
                prefix = "    ";
                session = iter.next();
            } else {
                break;
            }
        }
        drawText(canvas, textSize, Color.WHITE, 0, "\n");

        drawText(canvas, lineSize, Color.WHITE, 0, "Seq sent:");
        drawText(canvas, lineSize, Color.BLUE, 0, sequence.seqSent + "\n");
        drawText(canvas, lineSize, Color.WHITE, 0, "Hi seq recv:");
        drawText(canvas, lineSize, Color.RED, 0, sequence.hiSeqRecv + "\n");
        drawText(canvas, lineSize, Color.WHITE, 0, "Hi seq cmpl:");
        drawText(canvas, lineSize, Color.YELLOW, 0, sequence.hiSeqCompleted + "\n");
        drawText(canvas, lineSize, Color.WHITE, 0, "result num recv:");
        drawText(canvas, lineSize, Color.GREEN, 0, sequence.resultNum + "\n");
        drawText(canvas, textSize, Color.WHITE, 0, "\n");

        drawText(canvas, lineSize, Color.WHITE, 0, "Scene starts from:" + sceneStart +
                ", will delay:" + delayMs + " ms\n");
        drawText(canvas, lineSize, Color.WHITE, 0, "Result:" + result.resultReceived +
                "/" + result.resultTotal + "\n");
        for (SpannableString sp : result.entries) {
            // Each entry's metadata is read back by type from the spans ResultLog attached; the
            // String span holds the stage argument, so each line reads stage, sequence, then
            // message.
            final int seq = sp.getSpans(0, 1, Integer.class)[0];
            final boolean parsed = sp.getSpans(0, 1, Boolean.class)[0];
            final String message = sp.getSpans(0, 1, String.class)[0];
            // Unparsed entries are drawn at alpha 0x96 and struck through.
            final int color = parsed ? Color.argb(0xFF, 200, 200, 200) : Color.argb(0x96, 200, 200, 200);
            drawText(canvas, textSize, color, 0, message + " ");
            drawText(canvas, textSize, color, 0, seq + " ");
            drawText(canvas, textSize, color, parsed ? 0 : Paint.STRIKE_THRU_TEXT_FLAG, sp + "\n");
        }
        drawText(canvas, textSize, Color.WHITE, 0, "\n");
        if (fpsCounter != null) {
            drawText(canvas, lineSize, Color.WHITE, 0, "Fps:" + fpsCounter.summarize() + "\n");
        }

        drawText(canvas, lineSize, Color.WHITE, 0, "Focus mode: " + focusMode + "\n");
        drawText(canvas, lineSize, Color.WHITE, 0,
                "Focus:" + (focusMoving ? "moving" : "stopped") + "\n");

        drawText(canvas, textSize, Color.WHITE, 0, "\n");
        drawText(canvas, lineSize, Color.RED, 0, "" + authErrors);
        drawText(canvas, lineSize, Color.WHITE, 0, " auth errors ");
        drawText(canvas, lineSize, Color.GREEN, 0, "" + retries);
        drawText(canvas, lineSize, Color.WHITE, 0, " retries, max:" + maxRetries + " timeout:" + timeout + "\n");
        drawText(canvas, lineSize, Color.WHITE, 0, "last error:" + lastError + "\n");
        if (direction != null) {
            paint.setColor(highlighted ? Color.RED : Color.GREEN);
            final int centerX = canvas.getWidth() / 2, centerY = canvas.getHeight() / 2;
            // On a wide canvas the vector is used as is; otherwise it is rotated a quarter turn,
            // (x, y) becoming (-y, x).
            if (centerX > centerY) {
                canvas.drawLine(centerX, centerY, centerX + direction[0], centerY + direction[1], paint);
            } else {
                canvas.drawLine(centerX, centerY, centerX - direction[1], centerY + direction[0], paint);
            }
        }
        if (barcode != null) {
            drawText(canvas, lineSize, Color.WHITE, 0, String.format("[%2dms] ", barcodeLatency));
            // An empty label means a scan ran without a detection.
            if ("".equals(barcode.label)) {
                drawText(canvas, lineSize, Color.WHITE, 0, "No barcode detected.");
            } else {
                drawText(canvas, lineSize, Color.WHITE, 0, barcode + "\n");
                drawText(canvas, lineSize, Color.WHITE, 0, "Detected "
                        + (SystemClock.uptimeMillis() - barcodeTime) / 1000F + "s ago."
                        + "\n");
            }
        }
    }

    private void drawText(Canvas canvas, int textSize, int color,
                          int flags, String text) {
        // setFlags replaces all the paint's flags, including the anti-alias flag set in the
        // constructor.
        paint.setFlags(flags);
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.getFontMetricsInt(fontMetrics);
        paint.setStrokeWidth(0);
        int px = (int) (paint.measureText(text) + 0.5f);
        canvas.drawText(text, cursorX,
                cursorY - fontMetrics.ascent + fontMetrics.leading, paint);
        cursorX += px;
        if (text.endsWith("\n")) {
            cursorX = padding.left;
            // A trailing newline sends the cursor back to the left padding and down by one line
            // height: descent minus ascent plus leading.
            cursorY += fontMetrics.descent - fontMetrics.ascent
                    + fontMetrics.leading;
        }
    }
}
