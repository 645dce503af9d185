/*
 * Synchronized wrapper over the thumbnails list; DebugView locks this instance so size and get
 * agree throughout its loop.
 */
package ir.syvelio.mytools.goggles.ui;

import java.util.LinkedList;

public final class ThumbnailList {
    private final LinkedList<FrameThumbnail> frames = new LinkedList<>();

    public synchronized int size() {
        return frames.size();
    }

    public synchronized FrameThumbnail get(int i) {
        return frames.get(i);
    }
}
