/*
 * Holds four optional floats, a repeated list of TrackPoint messages, four optional strings and an
 * optional integer, and moves them to and from the protobuf wire format. Each sample is parsed by
 * its own mergeFrom and written by its own writeTo inside field-5 group tags. For each sample, b()
 * counts two field-5 tags plus the sample's freshly computed b(). mergeFrom fills the presence
 * flags and the sample list, and writeTo and b() read them.
 */
package ir.syvelio.track;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.InvalidProtocolBufferMicroException;
import ir.syvelio.protobuf.micro.MessageMicro;
import ir.syvelio.protobuf.micro.WireFormatMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TrackSummary extends MessageMicro {

	private boolean hasMinValue;

	private float minValue = 0f;

	private boolean hasMaxValue;

	private float maxValue = 0f;

	private boolean hasMeanValue;

	private float meanValue = 0f;

	private boolean hasStdDev;

	private float stdDev = 0f;

	/**
	 * TrackPoint messages in arrival order. It starts as the immutable empty list, which writeTo
	 * and b() can iterate directly.
	 */
	private List samples = Collections.emptyList();

	private boolean hasLabel;

	private String label = "";

	private boolean hasUnit;

	private String unit = "";

	private boolean hasSource;

	private String source = "";

	private boolean hasNote;

	private String note = "";

	private boolean hasCount;

	/**
	 * Defaults to 1, so it holds 1 when field 21 was never read. writeTo omits it unless the flag
	 * is set.
	 */
	private int count = 1;
	
	private int serializedSize = -1;

	@Override
	public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
	  while (true) {
	    int tag = input.a();
	    switch (tag) {
	      case 0:
	        return this;
	      
	      // Tags 13, 21, 29 and 37 are fields 1 to 4 with wire type 5; the int bits are
	      // reinterpreted as a float.
	      case 13: {
	          this.minValue = Float.intBitsToFloat(input.i());
	          this.hasMinValue = true;
	          break;
	        }
	      
	      case 21: {
	          this.maxValue = Float.intBitsToFloat(input.i());
	          this.hasMaxValue = true;
	          break;
	        }
	      
	      case 29: {
	          this.meanValue = Float.intBitsToFloat(input.i());
	          this.hasMeanValue = true;
	          break;
	        }
	      
	      case 37: {
	          this.stdDev = Float.intBitsToFloat(input.i());
	          this.hasStdDev = true;
	          break;
	        }
	      
	      // field 5: repeated group of TrackPoint, closed by an end-group tag
	      case 43: {
	          MessageMicro subBuffMessage = new TrackPoint();
	          // input.a is raised before the nested parse and lowered after it. Once input.a has
	          // reached input.b, the sample is rejected with recursionLimitExceeded before
	          // anything is read.
	          if (input.a >= input.b) {
                throw InvalidProtocolBufferMicroException.recursionLimitExceeded();
            }
            input.a++;
            subBuffMessage.mergeFrom(input);
	          // makeTag(5, 4) gives 44, the end-group tag of field 5, which is passed to input.a
	          // once the nested mergeFrom returns.
	          input.a(WireFormatMicro.makeTag(5, 4));
	          input.a--;
	          // Reached only after both calls return, so a sample whose parse throws is not added.
	          // The empty starting list cannot take add, so it is swapped for an ArrayList first.
	          if (this.samples.isEmpty()) {
	            this.samples = new ArrayList();
	          }
	          this.samples.add(subBuffMessage);
	          break;
	        }
	      
	      // 138 is (17 << 3) | 2; fields 18, 19 and 20 follow as tags 146, 154 and 162.
	      case 138: {
	          this.label = input.e();
	          this.hasLabel = true;
	          break;
	        }
	      
	      case 146: {
	          this.unit = input.e();
	          this.hasUnit = true;
	          break;
	        }
	      
	      case 154: {
	          this.source = input.e();
	          this.hasSource = true;
	          break;
	        }
	      
	      case 162: {
	          this.note = input.e();
	          this.hasNote = true;
	          break;
	        }
	      
	      // 168 is (21 << 3) | 0, a varint.
	      case 168: {
	          this.count = input.c();
	          this.hasCount = true;
	          break;
	        }
	      
	      default: {
	        if (!input.b(tag)) {
	          return this;
	        }
	        break;
	      }
	    }
	  }
	}
	
	@Override
	public void writeTo(CodedOutputStreamMicro output)
	              throws IOException {
	  if (hasMinValue) {
	    output.writeFloat(1, minValue);
	  }
	  if (hasMaxValue) {
	    output.writeFloat(2, maxValue);
	  }
	  if (hasMeanValue) {
	    output.writeFloat(3, meanValue);
	  }
	  if (hasStdDev) {
	    output.writeFloat(4, stdDev);
	  }
	  // each sample is written between start-group (3) and end-group (4) tags
	  for (Iterator it = samples.iterator(); it.hasNext();) {
	    MessageMicro element = (MessageMicro) it.next();
	    output.f(5, 3);
      element.writeTo(output);
      output.f(5, 4);
	  }
	  if (hasLabel) {
	    output.writeString(17, label);
	  }
	  if (hasUnit) {
	    output.writeString(18, unit);
	  }
	  if (hasSource) {
	    output.writeString(19, source);
	  }
	  if (hasNote) {
	    output.writeString(20, note);
	  }
	  if (hasCount) {
	    output.a(21, count);
	  }
	}
	
	@Override
	public int a() {
    	if (serializedSize < 0) {
    		b();
    	}
	  return serializedSize;
	}

	/**
	 * For each sample, adds the field-5 tag size shifted left once, which counts the start and end
	 * tags. It also adds element.b(), which recomputes that sample's cache. With two samples of
	 * sizes 10 and 12, the share is 4 * b(5) + 22.
	 */
	@Override
	public int b() {
		int size = 0;
		if (hasMinValue) {
	      size += ( ( CodedOutputStreamMicro.b(1)  )+ 4 );
	    }
	    if (hasMaxValue) {
	      size += ( ( CodedOutputStreamMicro.b(2)  )+ 4 );
	    }
	    if (hasMeanValue) {
	      size += ( ( CodedOutputStreamMicro.b(3)  )+ 4 );
	    }
	    if (hasStdDev) {
	      size += ( ( CodedOutputStreamMicro.b(4)  )+ 4 );
	    }
	    for (Iterator it = samples.iterator(); it.hasNext();) {
	      MessageMicro element = (MessageMicro) it.next();
	      size += CodedOutputStreamMicro.b(5)  << 1;
          size += element.b();
	    }
	    if (hasLabel) {
	      size += CodedOutputStreamMicro.computeStringSize(17, label);
	    }
	    if (hasUnit) {
	      size += CodedOutputStreamMicro.computeStringSize(18, unit);
	    }
	    if (hasSource) {
	      size += CodedOutputStreamMicro.computeStringSize(19, source);
	    }
	    if (hasNote) {
	      size += CodedOutputStreamMicro.computeStringSize(20, note);
	    }
	    if (hasCount) {
	      size += CodedOutputStreamMicro.d(21, count);
	    }
	    serializedSize = size;
  		return size;
	}
	
}
