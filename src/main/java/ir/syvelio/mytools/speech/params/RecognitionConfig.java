/*
 * Bundles what a recognition run needs: a primary transport, an optional fallback transport, the
 * recognition controller and the shared ServiceContext. The constructor stores each reference as
 * given, without checks.
 */
package ir.syvelio.mytools.speech.params;

import ir.syvelio.mytools.speech.network.Transport;
import ir.syvelio.mytools.speech.recognizer.RecognitionController;

import javax.annotation.Nullable;

public final class RecognitionConfig {
   public final Transport transport;
   /**
    * May be null, unlike the other three fields, which carry no such annotation.
    */
   @Nullable
   public final Transport fallbackTransport;
   public final RecognitionController controller;
   public final ServiceContext context;

   public RecognitionConfig(Transport transport, @Nullable Transport fallbackTransport, RecognitionController controller, ServiceContext context) {
      super();
      this.transport = transport;
      this.fallbackTransport = fallbackTransport;
      this.controller = controller;
      this.context = context;
   }
}
