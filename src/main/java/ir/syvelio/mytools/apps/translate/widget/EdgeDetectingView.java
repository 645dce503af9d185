/*
 * Draws a glow bitmap that sweeps left and right across the view while animating is set, each
 * frame advancing by elapsed time and scheduling the next with postInvalidate. detectEdges cancels
 * any running task and starts an EdgeDetectTask on the given bitmap; stopAnimation clears the flag
 * so drawing stops. Each frame also copies the matching strip of the GlowSource's bitmap at a
 * position-dependent alpha.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import ir.syvelio.mytools.apps.translate.DrawableRes;
import ir.syvelio.mytools.apps.unveil.env.GlowSource;

/**
 * A view that sweeps a glowing line back and forth across its width.
 */
public class EdgeDetectingView extends View {
  private static final int glowColor = Color.rgb(24, 64, 186);
  boolean movingRight;
  /**
   * Left edge of the glow in view pixels; it ranges from -glowWidth up to maxOffset.
   */
  int offset;
  final Rect glowDestRect;
  long lastFrameTime;
  private EdgeDetectTask edgeTask;
  boolean animating;
  private final Bitmap glowBitmap;
  private final Paint paint;
  private final int glowWidth;
  private final Rect glowSrcRect;
  private int maxOffset;
  GlowSource source;
  /**
   * Pixels per millisecond, scaled by display density.
   */
  private final float speed;

  /**
   * Sets the animating flag and always returns true.
   */
  static boolean markAnimating(EdgeDetectingView view) {
    view.animating = true;
    return true;
  }

  /**
   * Sets the direction flag to rightward and always returns true.
   */
  static boolean markMovingRight(EdgeDetectingView view) {
    view.movingRight = true;
    return true;
  }

  public EdgeDetectingView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // With density 2.0 the speed is 0.3 px/ms, so a 33 ms frame moves the glow 9 pixels after
    // truncation.
    speed = 0.15f * getResources().getDisplayMetrics().density;

    paint = new Paint();
    paint.setColor(glowColor);

    glowBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes.glowing_line);

    int w = 0;
    if (glowBitmap != null) {
      w = glowBitmap.getWidth();
      glowSrcRect = new Rect(0, 0, w, glowBitmap.getHeight());
      glowDestRect = new Rect(glowSrcRect);
    } else {
      // Without a bitmap both rects share one empty instance
      Rect r = new Rect();
      glowSrcRect = r;
      glowDestRect = r;
    }

    glowWidth = w;
    animating = false;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The glow is stretched to the full view height, and the sweep's right limit is the view
    // width.
    glowDestRect.bottom = h;
    maxOffset = w;
  }

  /**
   * Runs an {@link EdgeDetectTask} to configure this view's animation.
   */
  public final void detectEdges(Bitmap source) {
    // Any earlier task is cancelled first so only one task configures the animation at a time.
    stopAnimation();
    if (source != null && glowBitmap != null) {
      edgeTask = new EdgeDetectTask(this, (byte) 0);
      edgeTask.start(new Bitmap[] { source });
    }
  }

  public final void stopAnimation() {
    animating = false;
    if (edgeTask != null) {
      edgeTask.cancel(true);
      edgeTask = null;
    }
  }

  @Override
  public void draw(Canvas canvas) {
    if (animating) {
      final long now = System.currentTimeMillis();
      // The elapsed time since the last frame sets the step, so speed does not depend on the frame
      // rate.
      final int delta = (int) ((now - lastFrameTime) * speed);
      lastFrameTime = now;

      // Update the animation based on time since the last frame
      if (movingRight) {
        offset += delta;
        glowDestRect.offsetTo(offset, 0);
        if (offset > maxOffset) {
          movingRight = false;
          offset = maxOffset;
        }
      } else {
        offset -= delta;
        glowDestRect.offsetTo(offset, 0);
        // Turning only past -glowWidth lets the glow leave the left edge completely before coming
        // back.
        if (offset < -glowWidth) {
          movingRight = true;
          offset = -glowWidth;
        }
      }

      // Alpha runs from 100 at either edge to 200 mid-sweep: with maxOffset 400 and offset 200,
      // sin(pi/2) is 1, giving 200.
      int alpha = (int) (100 + 100 * Math
          .sin((Math.max(0, Math.min(offset, maxOffset)) * Math.PI) / maxOffset));
      paint.setAlpha(alpha);

      canvas.save();

      // On the leftward pass the glow is mirrored horizontally about its own center.
      if (!movingRight) {
        canvas.scale(-1, 1, glowDestRect.centerX(), 0);
      }

      canvas.drawBitmap(glowBitmap, glowSrcRect, glowDestRect, null);
      // Restoring before the second draw keeps the mirror off the source bitmap copy, which is
      // drawn at the same rect using the faded paint.
      canvas.restore();
      canvas.drawBitmap(source.getBitmap(), glowDestRect, glowDestRect, paint);

      // Requests the next frame; once animating is false, draw posts nothing and the loop ends.
      postInvalidate();
    }
  }
}
