/*
 * Defines the field-by-field stream interface. A writer opens a field with startField and closes
 * it with endField, a reader finds one with seekField, and fork gives a stream over the field at
 * hand. The three lookup maps are stored as passed, not copied, so every stream built from the
 * same maps shares one cache.
 */
package parcel.stream;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the field streams: the shared method and class caches, and the field framing each
 * stream implements.
 */
public abstract class ParcelStreamBase {
   public final ArrayMap<String, Method> writeMethods;
   public final ArrayMap<String, Method> readMethods;
   public final ArrayMap<String, Class> classes;

   public ParcelStreamBase(ArrayMap<String, Method> writeMethods, ArrayMap<String, Method> readMethods, ArrayMap<String, Class> classes) {
      this.writeMethods = writeMethods;
      this.readMethods = readMethods;
      this.classes = classes;
   }

   /**
    * Moves to the field with this id; false when the stream holds no such field.
    */
   public abstract boolean seekField(int fieldId);

   /**
    * Begins writing the field with this id.
    */
   public abstract void startField(int fieldId);

   /**
    * Closes the field being written.
    */
   public abstract void endField();

   public abstract String readString();

   /**
    * A stream over the current field.
    */
   public abstract ParcelStreamBase fork();
}
