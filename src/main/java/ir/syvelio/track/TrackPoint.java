/*
 * Holds optional integer, float and string values plus a repeated integer list, mapped to protobuf
 * fields 6 to 16, and moves them to and from the wire format through the micro runtime's streams.
 * mergeFrom overwrites scalar fields and sets their presence flags, and it appends every field-15
 * value to the list. writeTo and b() walk the same flags and list: writeTo writes the fields, and
 * b() totals and caches the length that a() returns. TrackSummary parses and writes instances as
 * the group elements of its field 5.
 */
package ir.syvelio.track;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TrackPoint extends MessageMicro {

	/**
	 * Each scalar pairs a value with a presence flag that alone decides inclusion. Fields are
	 * numbered in declaration order, from 6 for timestamp to 16 for accuracy.
	 */
	private boolean hasTimestamp;

	private long timestamp = 0L;

	private boolean hasDuration;

	private long duration = 0L;

	private boolean hasLatitude;

	private float latitude = 0f;

	private boolean hasLongitude;

	private float longitude = 0f;

	private boolean hasAltitude;

	private float altitude = 0f;

	private boolean hasFrameId;

	private long frameId = 0L;

	private boolean hasSequence;

	private long sequence = 0L;

	private boolean hasTag;

	private String tag = "";

	private boolean hasDevice;

	private String device = "";

	/**
	 * Field 15 values as Long objects in arrival order. It starts as the immutable empty list, so
	 * writeTo and b() can iterate it with no null check.
	 */
	private List channels = Collections.emptyList();

	private boolean hasAccuracy;

	private float accuracy = 0f;
	
	/**
	 * Cached encoded length; -1 means it has not been computed yet.
	 */
	private int serializedSize = -1;

	@Override
	public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
	  while (true) {
	    int tag = input.a();
	    switch (tag) {
	      case 0:
	        return this;
	      
	      // 48 is (6 << 3) | 0, which is field 6 as a varint. Fields 7, 11, 12 and 15 use the same
	      // wire type with tags 56, 88, 96 and 120.
	      case 48: {
	          this.timestamp = input.h();
	          this.hasTimestamp = true;
	          break;
	        }
	      
	      case 56: {
	          this.duration = input.h();
	          this.hasDuration = true;
	          break;
	        }
	      
	      // 69 is (8 << 3) | 5, a 32-bit field whose int bits become the float. Tags 77, 85 and
	      // 133 are fields 9, 10 and 16, handled the same way.
	      case 69: {
	          this.latitude = Float.intBitsToFloat(input.i());
	          this.hasLatitude = true;
	          break;
	        }
	      
	      case 77: {
	          this.longitude = Float.intBitsToFloat(input.i());
	          this.hasLongitude = true;
	          break;
	        }
	      
	      case 85: {
	          this.altitude = Float.intBitsToFloat(input.i());
	          this.hasAltitude = true;
	          break;
	        }
	      
	      case 88: {
	          this.frameId = input.h();
	          this.hasFrameId = true;
	          break;
	        }
	      
	      case 96: {
	          this.sequence = input.h();
	          this.hasSequence = true;
	          break;
	        }
	      
	      // 106 is (13 << 3) | 2, a length-delimited field; 114 is field 14 in the same form.
	      case 106: {
	          this.tag = input.e();
	          this.hasTag = true;
	          break;
	        }
	      
	      case 114: {
	          this.device = input.e();
	          this.hasDevice = true;
	          break;
	        }
	      
	      // Each occurrence appends instead of overwriting, so repeats are kept in order. A packed
	      // field 15 arrives as tag 122 and goes to the default branch.
	      case 120: {
	          long value = input.h();
	          // Collections.emptyList() rejects add, so the first value swaps in a mutable
	          // ArrayList.
	          if (this.channels.isEmpty()) {
	            this.channels = new ArrayList();
	          }
	          this.channels.add(Long.valueOf(value));
	          break;
	        }
	      
	      case 133: {
	          this.accuracy = Float.intBitsToFloat(input.i());
	          this.hasAccuracy = true;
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
	
	/**
	 * Writes flagged fields in ascending order, plus one separately tagged field-15 entry per list
	 * element. An empty list writes nothing for field 15.
	 */
	@Override
	public void writeTo(CodedOutputStreamMicro output)
	              throws IOException {
	  if (hasTimestamp) {
	    output.b(6, timestamp);
	  }
	  if (hasDuration) {
	    output.b(7, duration);
	  }
	  if (hasLatitude) {
	    output.writeFloat(8, latitude);
	  }
	  if (hasLongitude) {
	    output.writeFloat(9, longitude);
	  }
	  if (hasAltitude) {
	    output.writeFloat(10, altitude);
	  }
	  if (hasFrameId) {
	    output.b(11, frameId);
	  }
	  if (hasSequence) {
	    output.b(12, sequence);
	  }
	  if (hasTag) {
	    output.writeString(13, tag);
	  }
	  if (hasDevice) {
	    output.writeString(14, device);
	  }
	  for (Iterator it = channels.iterator(); it.hasNext();) {
	    Long element = (Long) it.next();
	    output.b(15, element.longValue());
	  }
	  if (hasAccuracy) {
	    output.writeFloat(16, accuracy);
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
	 * Totals the same fields writeTo emits. With three channel values, field 15 contributes the
	 * sum of CodedOutputStreamMicro.a over the three values, plus 3.
	 */
	@Override
	public int b() {
		int size = 0;
		if (hasTimestamp) {
      size += CodedOutputStreamMicro.e(6, timestamp);
    }
    if (hasDuration) {
      size += CodedOutputStreamMicro.e(7, duration);
    }
    if (hasLatitude) {
      size += ( ( CodedOutputStreamMicro.b(8)  )+ 4 );
    }
    if (hasLongitude) {
      size += ( ( CodedOutputStreamMicro.b(9)  )+ 4 );
    }
    if (hasAltitude) {
      size += ( ( CodedOutputStreamMicro.b(10)  )+ 4 );
    }
    if (hasFrameId) {
      size += CodedOutputStreamMicro.e(11, frameId);
    }
    if (hasSequence) {
      size += CodedOutputStreamMicro.e(12, sequence);
    }
    if (hasTag) {
      size += CodedOutputStreamMicro.computeStringSize(13, tag);
    }
    if (hasDevice) {
      size += CodedOutputStreamMicro.computeStringSize(14, device);
    }
   	int dataSize = 0;
      for (Iterator it = channels.iterator(); it.hasNext();) {
        Long element = (Long) it.next();
        dataSize += CodedOutputStreamMicro.a(element.longValue());
      }
      size += dataSize;
      // one tag byte per element of field 15
      size += 1 * channels.size();
    if (hasAccuracy) {
      size += ( ( CodedOutputStreamMicro.b(16)  )+ 4 );
    }
    serializedSize = size;
  return size;
	}
	
}
