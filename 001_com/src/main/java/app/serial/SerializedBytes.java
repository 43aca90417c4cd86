package app.serial;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.SQLException;

/**
 * Maintains a cached state of a sequence of bytes. One use of this class is to
 * serialize (i.e. write) the state of an object in memory.
 */
class SerializedBytes {

  /**
   * Holds the array passed in or produced by conversion, not a copy, so changes made through
   * getContent() show up here.
   */
  private byte[] content;

  /**
   * Converts the specified <code>String</code> into sequential bytes and
   * caches those bytes for future use
   */
  SerializedBytes(String string) {
    content = ByteStrings.toBytes(string);
  }

  /**
   * Caches the specified bytes
   */
  SerializedBytes(byte[] b) {
    content = b;
  }

  /**
   * Returns the local cache of the recorded bytes
   */
  final byte[] getContent() {
    return content;
  }

  /**
   * Iterates through each byte position and compares each with the byte in the
   * corresponding position in the specified <code>SerializedBytes</code> object
   * until a differing byte is found or no more byte positions exist
   */
  final int compareTo(SerializedBytes bytes) {
    int localByte;
    int remoteByte;
    int max1 = content.length;
    int max2 = bytes.content.length;

    for (int i = 0;; i++) {
      localByte = 0;
      remoteByte = 0;

      // A position past the end counts as 0. The loop ends only after both arrays run out, at
      // which point they are equal.
      if (i < max1) {
        localByte = content[i] & 0xff;
      } else if (i >= max2) {
        break;
      }

      if (i < max2) {
        remoteByte = bytes.content[i] & 0xff;
      }

      if (localByte > remoteByte) {
        return 1;
      }
      
      if (remoteByte > localByte) {
        return -1;
      }
    }
    return 0;
  }

  /**
   * Writes the state of the object into a byte array cache and returns the
   * results
   */
  private static final byte[] serialize(Object object) throws SQLException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      // Uses Java serialization. Any failure, including a non-serializable object, comes back as
      // an SQLException built with 17.
      new ObjectOutputStream(out).writeObject(object);
      return out.toByteArray();
    } catch (Exception ex) {
      throw JDBC.newSQLException(17, ex.getMessage());
    }
  }

  /**
   * Writes the state of the object into an array of characters and returns the
   * results
   */
  static final String serializeToString(Object object) throws SQLException {
    return bytesToString(serialize(object));
  }

  /**
   * Recreates the object as it was when the write began
   */
  final Object deserialize() throws SQLException {
    try {
      ByteArrayInputStream in = new ByteArrayInputStream(content);
      // Any class or stream failure is rethrown as an SQLException built with 17.
      return new ObjectInputStream(in).readObject();
    } catch (Exception ex) {
      throw JDBC.newSQLException(17, ex.getMessage());
    }
  }

  /**
   * Returns a (<code>char</code>) character representation of the specified
   * bytes
   */
  static final String bytesToString(byte[] bytes) {
    return ByteStrings.toText(bytes);
  }

  /**
   * Returns a (<code>char</code>) character representation of this object's
   * local cache of bytes
   */
  public final String toString() {
    return bytesToString(content);
  }

  /**
   * Returns the identity hash of the cached byte array
   */
  public final int hashCode() {
    // This is the array's identity hash, not one based on its contents, so equal bytes in
    // different arrays usually hash differently.
    return content.hashCode();
  }
}
