/*
 * Read-only view of a recognition's config document, alternatives, language and offline flag.
 */
package ir.syvelio.mytools.speech;

import ir.syvelio.messages4.Document;

import java.util.List;

public interface RecognitionInfo {
  Document getConfig();
  List getAlternatives();
  String getLanguage();
  boolean isOffline();
}
