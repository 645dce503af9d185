/*
 * Keeps, for each Container passed to setItems, a CandidateBounds built from its header Bounds;
 * every setItems call replaces the whole map, and getBounds returns null for an item not stored.
 * Lookup goes by the Container's equals and hashCode.
 */
package ir.syvelio.mytools.apps.unveil.textinput;

import android.graphics.Point;

import ir.syvelio.messages.Bounds;
import ir.syvelio.messages.Container;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link BoundsStore} implementation backed by a {@link HashMap}.
 */
public final class BoundsMap implements BoundsStore {

    private final Map map = new HashMap();

    @Override
    public void setItems(List items) {
        // Clear the map
        map.clear();
        if (items == null || items.size() == 0) {
            return;
        }

        for (Object item : items) {
            Container container = (Container) item;
            Bounds bounds = container.header;
            // Both points use y = top + bottom, with x at left and at left + right; for example,
            // left 10, top 20, right 30 and bottom 5 give (10, 25) and (40, 25).
            map.put(container, new CandidateBounds(
                    new Point(bounds.left, bounds.top + bounds.bottom),
                    new Point(bounds.left + bounds.right, bounds.top + bounds.bottom),
                    bounds
            ));
        }
    }

    @Override
    public CandidateBounds getBounds(Container item) {
        return map.containsKey(item)
                ? (CandidateBounds) map.get(item)
                : null;
    }
}
