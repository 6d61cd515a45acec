/*
 * Writes and reads tagged fields in an Android Parcel. Each field starts with a size int and an id
 * int, and the size is patched in once the field's data is written. Reading skips from header to
 * header until it reaches a requested id. fork opens a nested stream on the same parcel that
 * shares the method and class maps.
 */
package parcel.stream;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelFieldStream extends ParcelStreamBase {
   public final int startPosition;
   public final SparseIntArray offsets = new SparseIntArray();
   public final Parcel parcel;
   public final int endPosition;
   public final String prefix;
   public int currentFieldId = -1;
   public int position = 0;
   public int currentKey = -1;

   @Override
   public boolean seekField(int fieldId) {
      while(this.position < this.endPosition && this.currentKey != fieldId) {
         // Field ids are ordered by their decimal string form
         if (String.valueOf(this.currentKey).compareTo(String.valueOf(fieldId)) > 0) {
            return false;
         }
         this.parcel.setDataPosition(this.position);
         int fieldBytes = this.parcel.readInt();
         this.currentKey = this.parcel.readInt();
         // The size counts from the header's start, because endField measures from there, so
         // adding it moves position to the next header.
         this.position += fieldBytes;
      }

      return this.currentKey == fieldId;
   }

   @Override
   public void startField(int fieldId) {
      // An open field is closed first, so consecutive startField calls need no endField between
      // them; the last field still needs one.
      this.endField();
      this.currentFieldId = fieldId;
      this.offsets.put(fieldId, this.parcel.dataPosition());
      // Placeholder for the size, which endField overwrites.
      this.parcel.writeInt(0);
      this.parcel.writeInt(fieldId);
   }

   @Override
   public String readString() {
      return this.parcel.readString();
   }

   public ParcelFieldStream(Parcel parcel, int startPosition, int endPosition, String prefix, ArrayMap<String, Method> writeMethods, ArrayMap<String, Method> readMethods, ArrayMap<String, Class> classes) {
      super(writeMethods, readMethods, classes);
      this.parcel = parcel;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.position = this.startPosition;
      this.prefix = prefix;
   }

   public ParcelFieldStream(Parcel parcel) {
      this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
   }

   @Override
   public ParcelStreamBase fork() {
      // A child forked before any field was sought reads up to this stream's end; otherwise its
      // end is position, the next header.
      return new ParcelFieldStream(this.parcel, this.parcel.dataPosition(), this.position == this.startPosition ? this.endPosition : this.position, this.prefix + "  ", this.writeMethods, this.readMethods, this.classes);
   }

   @Override
   public void endField() {
      if (this.currentFieldId >= 0) {
         int currentPosition = this.offsets.get(this.currentFieldId);
         int afterData = this.parcel.dataPosition();
         this.parcel.setDataPosition(currentPosition);
         this.parcel.writeInt(afterData - currentPosition);
         this.parcel.setDataPosition(afterData);
      }
   }
}
