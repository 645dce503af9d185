package ir.syvelio.mytools.goggles.camera;

/**
 * Subclasses override process to read or mark each preview frame.
 */
public class FrameProcessor {
  protected final String tag;

  protected FrameProcessor(String tag) {
    this.tag = tag;
  }

  /** Called for a preview frame; does nothing by default. */
  protected void process(PreviewFrame frame) {
  }
}
