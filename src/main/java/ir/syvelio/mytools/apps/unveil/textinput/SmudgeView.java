/*
 * View that records the user's finger strokes. Each touch event extends one Path, drawn as a wide,
 * translucent, round-capped line, and adds its point to the newest list in strokes, which other
 * code reads to find where the user smudged. clear empties both and redraws.
 */
package ir.syvelio.mytools.apps.unveil.textinput;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The stroke the user smudges over the frozen frame to select text.
 */
public class SmudgeView extends View {
    final Path path = new Path();
    /** The points of each stroke since the last clear. */
    final List<List<PointF>> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmudgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x802196F3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(24 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
            // Later events append to the newest list, so strokes has a list to add to only once a
            // gesture has begun with ACTION_DOWN.
            strokes.add(new ArrayList<>());
        } else {
            path.lineTo(event.getX(), event.getY());
        }
        strokes.get(strokes.size() - 1).add(new PointF(event.getX(), event.getY()));
        invalidate();
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    public void clear() {
        path.reset();
        strokes.clear();
        invalidate();
    }
}
