/*
 * A raw List interface whose extra methods take or return ByteString.
 */
package ir.syvelio.protobuf;

import java.util.List;

public interface LazyStringList extends List {
    void a(ByteString byteString);

    List a();

    ByteString getByteString(int index);
}
