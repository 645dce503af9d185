/*
 * Makes the camera executor's thread, named CameraService so it can be recognized in thread
 * listings.
 */
package ir.syvelio.mytools.goggles.camera;

import java.util.concurrent.ThreadFactory;

final class ServiceThreadFactory implements ThreadFactory {
  final CameraService service;
  ServiceThreadFactory(CameraService service) {
    this.service = service;
  }
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "CameraService");
  }
}
