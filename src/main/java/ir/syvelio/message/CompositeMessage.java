/*
 * Holds one protobuf-style message with five optional fields and converts it to and from wire
 * form. a(b_2) fills the fields from a loop that switches on each tag. a(CodedOutputStreamMicro)
 * writes each field whose has-flag is set, and b() adds up the sizes of those same fields. Fields
 * 3 to 5 hold nested messages, and each is parsed into a fresh object. a() returns the size stored
 * by b(), and calls b() only while cachedSize is still negative.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;

public final class CompositeMessage extends c {

   /**
    * Each has-flag records whether its field was parsed. With the flag true, even a default value
    * such as 0 or "" is written and counted; with it false, the field is skipped.
    */
   private boolean hasNumber;
   private int number = 0;
   private boolean hasTitle;
   private String title = "";
   private boolean hasAddress;
   private PageRecordRequest address = null;
   private boolean hasContact;
   private PageRecordReply contact = null;
   private boolean hasMeta;
   private NamedPayload meta = null;
   /**
    * Stays negative until b() runs; a() treats a negative value as meaning no size has been
    * computed yet.
    */
   private int cachedSize = -1;

   @Override
   public final c a(b_2 input) {
      int tag;
      do {
         tag = input.a();
         // Tags follow the protobuf rule of field number times 8 plus wire type. So 8 is field 1
         // with wire type 0, and 26 is 3*8+2, field 3 length-delimited. A tag of 0 returns this,
         // so empty input leaves every field at its default.
         switch (tag) {
            case 0:
               return this;
            case 8:
               this.number = input.g();
               this.hasNumber = true;
               break;
            case 18:
               this.title = input.e();
               this.hasTitle = true;
               break;
            case 26:
               // Each tag 26 builds a new object, so a repeated field 3 replaces the earlier value
               // instead of merging into it; tags 34 and 42 behave the same way.
               PageRecordRequest request = new PageRecordRequest();
               input.a(request);
               this.hasAddress = true;
               this.address = request;
               break;
            case 34:
               PageRecordReply reply = new PageRecordReply();
               input.a(reply);
               this.hasContact = true;
               this.contact = reply;
               break;
            case 42:
               NamedPayload payload = new NamedPayload();
               input.a(payload);
               this.hasMeta = true;
               this.meta = payload;
               break;
            default:
               // Unrecognised tags go to input.b, and a false result ends parsing, returning the
               // message as filled so far.
               if(!input.b(tag)) {
                  return this;
               }
         }
      } while(true);
   }

   @Override
   public final void a(CodedOutputStreamMicro output) throws IOException {
      // Fields are written in ascending number, each guarded by the same flag that b() checks, so
      // the bytes written match the size b() reports.
      if(this.hasNumber) {
         output.a(1, this.number);
      }

      if(this.hasTitle) {
         output.a(2, this.title);
      }

      if(this.hasAddress) {
         output.a(3, this.address);
      }

      if(this.hasContact) {
         output.a(4, this.contact);
      }

      if(this.hasMeta) {
         output.a(5, this.meta);
      }

   }

   @Override
   public final int a() {
      // Only the first call, or any call while the value is negative, walks the fields; later
      // calls return the stored sum.
      if(this.cachedSize < 0) {
         this.b();
      }

      return this.cachedSize;
   }

   @Override
   public final int b() {
      // Adds one term per flagged field, in the same order as the writer. The sum is stored before
      // returning so that a() can reuse it.
      int size = 0;
      if(this.hasNumber) {
         size += CodedOutputStreamMicro.d(1, this.number);
      }

      if(this.hasTitle) {
         size += CodedOutputStreamMicro.b(2, this.title);
      }

      if(this.hasAddress) {
         size += CodedOutputStreamMicro.b(3, this.address);
      }

      if(this.hasContact) {
         size += CodedOutputStreamMicro.b(4, this.contact);
      }

      if(this.hasMeta) {
         size += CodedOutputStreamMicro.b(5, this.meta);
      }

      this.cachedSize = size;
      return size;
   }
}
