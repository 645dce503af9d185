/*
 * Holds two corner Points and the Bounds they came from; the Points are private, while box and the
 * constructor can be reached from the package.
 */
package ir.syvelio.mytools.apps.unveil.textinput;

import android.graphics.Point;

import ir.syvelio.messages.Bounds;

public final class CandidateBounds {

    private final Point bottomLeft;
    private final Point bottomRight;
    final Bounds box;

    CandidateBounds(Point bottomLeft, Point bottomRight, Bounds box) {
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.box = box;
    }
}
