/*
 * Immutable width and height pair, ordered by area and equal when both dimensions match.
 */
package ir.syvelio.mytools.goggles.camera;

/**
 * Represents the size of an image.
 */
public final class Size implements Comparable {
  public final int width;
  public final int height;

  public Size(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final int compareTo(Object other) {
    Size o = (Size) other;
    int asize = this.width * this.height;
    int bsize = o.width * o.height;

    // Example: 640x480 against 320x240 gives 307200 - 76800 = 230400, so the larger area sorts
    // later; 480x640 and 640x480 compare as 0.
    return asize - bsize;
  }

  @Override
  public final String toString() {
    return String.format("[%d, %d]", width, height);
  }

  @Override
  public final boolean equals(Object other) {
    return super.equals(other) ||
        (other != null &&
            other instanceof Size &&
            width == ((Size) other).width &&
            height == ((Size) other).height);

  }
}
