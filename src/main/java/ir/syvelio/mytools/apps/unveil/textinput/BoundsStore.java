package ir.syvelio.mytools.apps.unveil.textinput;

import ir.syvelio.messages.Container;

import java.util.List;

/**
 * Maps recognized containers to their bounds on screen.
 */
public interface BoundsStore {

    /**
     * Updates the store to be able to answer questions about the given collection
     * of {@link Container}s.
     */
    void setItems(List items);

    /** Gets the {@link CandidateBounds} for the given {@code item}. */
    CandidateBounds getBounds(Container item);
}
