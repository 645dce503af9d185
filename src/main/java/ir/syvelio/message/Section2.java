/*
 * Holds two repeated lists of MixedListMessage (fields 2 and 3) and two optional strings (fields 4
 * and 5); field 1 is neither read nor written. mergeFrom appends list entries and overwrites
 * strings, writeTo emits the lists first and then the flagged strings in field-number order, and
 * getSerializedSize sums the same parts and caches the total for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Section2 extends MessageMicro {

   /**
    * Both lists start as the immutable empty list, and each gets its own ArrayList at its first
    * element, so the two never share storage.
    */
   private List primaryItems = Collections.emptyList();
   private List secondaryItems = Collections.emptyList();

   private boolean hasKey;
   private String  key   = "";

   private boolean hasValue;
   private String  value = "";

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
      while(true) {
         int tag = input.a();
         c message;
         switch (tag) {
            case 0:
               return this;
            // Tag 18 is field 2 with wire type 2 (2*8+2) and tag 26 is field 3 (3*8+2); both build
            // a MixedListMessage and differ only in which list receives it.
            case 18:
               MixedListMessage item = new MixedListMessage();
               input.a(item);
               if (this.primaryItems.isEmpty()) {
                  this.primaryItems = new ArrayList();
               }

               this.primaryItems.add(item);
               continue;
            case 26:
               message = new MixedListMessage();
               input.a(message);
               if (this.secondaryItems.isEmpty()) {
                  this.secondaryItems = new ArrayList();
               }

               this.secondaryItems.add(message);
               continue;
            case 34:
               String text = input.e();
               this.hasKey = true;
               this.key = text;
               continue;
            case 42:
               // text is still in scope here because the case labels share one switch block; each
               // string field keeps only its last parsed value.
               text = input.e();
               this.hasValue = true;
               this.value = text;
               continue;
            default:
               if (input.b(tag)) {
                  continue;
               }
               break;
         }

         return this;
      }
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Entries go out in insertion order, the field-2 list before the field-3 list, so each
      // list's parsed order is reproduced.
      Iterator it = this.primaryItems.iterator();

      while(it.hasNext()) {
         output.a(2, (MixedListMessage)it.next());
      }

      it = this.secondaryItems.iterator();

      while(it.hasNext()) {
         output.a(3, (MixedListMessage)it.next());
      }

      if (this.hasKey) {
         output.a(4, this.key);
      }

      if (this.hasValue) {
         output.a(5, this.value);
      }

   }

   private int serializedSize = -1;

   @Override
   public final int getCachedSize() {
      if (this.serializedSize < 0) {
         this.getSerializedSize();
      }

      return this.serializedSize;
   }

   @Override
   public final int getSerializedSize() {
      int subtotal = 0;
      int size = subtotal;

      Iterator it;
      for(it = this.primaryItems.iterator(); it.hasNext(); size += CodedOutputStreamMicro.b(2, (MixedListMessage)it.next())) {
         ;
      }

      for(it = this.secondaryItems.iterator(); it.hasNext(); size += CodedOutputStreamMicro.b(3, (MixedListMessage)it.next())) {
         ;
      }

      // Strings count only when flagged, so a key parsed as an empty string still adds its field-4
      // size.
      subtotal = size;
      if (this.hasKey) {
         subtotal = size + CodedOutputStreamMicro.b(4, this.key);
      }

      size = subtotal;
      if (this.hasValue) {
         size = subtotal + CodedOutputStreamMicro.b(5, this.value);
      }

      this.serializedSize = size;
      return size;
   }
}
