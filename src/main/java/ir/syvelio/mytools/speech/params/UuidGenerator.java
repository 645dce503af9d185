/*
 * Returns a new random UUID string from the static randomUuid method; the private constructor only
 * backs INSTANCE.
 */
package ir.syvelio.mytools.speech.params;

import java.util.UUID;

public final class UuidGenerator {
   public static final UuidGenerator INSTANCE = new UuidGenerator();

   private UuidGenerator() {
      super();
   }

   public static String randomUuid() {
      String uuid = UUID.randomUUID().toString();
      return uuid;
   }
}
