package ir.syvelio.mytools.apps.unveil.textinput;

import android.graphics.Matrix;

/**
 * Interface for a view to detect view-modifying {@link Matrix} operations.
 */
public interface MatrixListener {
  /**
   * Receives the matrix in its current state after each change.
   */
  void onMatrixChanged(Matrix matrix);
}
