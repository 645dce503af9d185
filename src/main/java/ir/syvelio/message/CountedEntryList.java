/*
 * Holds two optional ints and one optional nested EntryList, each with a presence flag. mergeFrom
 * fills the values and flags from tags, writeTo emits only flagged fields in field-number order,
 * and getSerializedSize sums the same flagged fields and stores the total for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CountedEntryList extends MessageMicro {

   /**
    * Each has-flag records whether parsing set its field; writeTo and getSerializedSize check only
    * the flag, so a flagged value of 0 is still written.
    */
   private boolean hasFirst;
   private int     first  = 0;

   private boolean hasSecond;
   private int     second = 0;

   private boolean    hasEntries;
   private EntryList  entries  = null;

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
      while(true) {
         int tag = input.a();
         EntryList list;
         switch (tag) {
            case 0:
               return this;
            case 8:
               tag = input.g();
               this.hasFirst = true;
               this.first = tag;
               continue;
            case 16:
               tag = input.g();
               this.hasSecond = true;
               this.second = tag;
               continue;
            // A tag is field number times 8 plus wire type: 215553050 is 26944131*8+2, the
            // length-delimited field that writeTo emits. A repeat of this tag replaces the earlier
            // EntryList rather than merging into it.
            case 215553050:
               list = new EntryList();
               input.a(list);
               this.hasEntries = true;
               this.entries = list;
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
      if (this.hasFirst) {
         output.a(1, this.first);
      }

      if (this.hasSecond) {
         output.a(2, this.second);
      }

      if (this.hasEntries) {
         output.a(26944131, this.entries);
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
      // Adds the flagged fields in the same order as writeTo; subtotal and size trade roles so
      // each step builds on the previous total.
      int subtotal = 0;
      int size = subtotal;
      if (this.hasFirst) {
         size = 0 + CodedOutputStreamMicro.d(1, this.first);
      }

      subtotal = size;
      if (this.hasSecond) {
         subtotal = size + CodedOutputStreamMicro.d(2, this.second);
      }

      size = subtotal;
      if (this.hasEntries) {
         size = subtotal + CodedOutputStreamMicro.b(26944131, this.entries);
      }

      this.serializedSize = size;
      return size;
   }
}
