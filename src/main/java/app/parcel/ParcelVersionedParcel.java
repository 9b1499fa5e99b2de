/*
 * Implements VersionedParcel on an Android Parcel, where each primitive maps directly to the
 * matching Parcel call and each field is framed by a header holding a size int and a field id int.
 * setOutputField closes the previous field by patching its size and then opens a new one.
 * readField walks headers from mPosition, skipping ahead by each stored size until it meets the
 * requested id. createSubParcel hands out a parcel that shares the same Parcel and caches but
 * covers a narrower window.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {

    public final Parcel mParcel;
    /**
     * Maps each opened field id to the Parcel offset of its header, so closeField can go back and
     * fill in the size.
     */
    public final SparseIntArray mParcelOffsets = new SparseIntArray();
    public final int mParcelEnd;
    public final int mParcelStart;
    public final String mPrefix;
    /**
     * -1 means no field is open yet, so the first closeField call writes nothing.
     */
    public int mCurrentField = -1;
    public int mCurrentFieldId = -1;
    /**
     * Read cursor holding the offset of the next field header, advanced by each header's size in
     * readField.
     */
    public int mPosition;

    public ParcelVersionedParcel(Parcel parcel) {
        // Reads from the Parcel's current position up to its data size, with an empty prefix and
        // fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String prefix,
                                 ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> cache) {
        super(readCache, writeCache, cache);
        mParcel = parcel;
        mParcelStart = start;
        mParcelEnd = end;
        mPosition = mParcelStart;
        mPrefix = prefix;
    }

    @Override
    public ParcelVersionedParcel createSubParcel() {
        // The sub-parcel starts at the current position; it ends at the whole window's end if no
        // header has been read yet, and otherwise at the end of the field most recently reached by
        // readField.
        return new ParcelVersionedParcel(mParcel, mParcel.dataPosition(), mPosition
                == mParcelStart ? mParcelEnd : mPosition, mPrefix + "  ", mReadCache, mWriteCache, mParcelizerCache);
    }

    @Override
    public void writeByteArray(byte[] b) {
        if (b != null) {
            mParcel.writeInt(b.length);
            mParcel.writeByteArray(b);
        } else {
            // -1 marks null; readByteArray returns null for any negative length, while a length of
            // 0 gives back an empty array.
            mParcel.writeInt(-1);
        }
    }

    @Override
    public byte[] readByteArray() {
        int len = mParcel.readInt();
        byte[] bytes = null;
        if (len >= 0) {
            bytes = new byte[len];
            mParcel.readByteArray(bytes);
        }
        return bytes;
    }

    @Override
    public void writeString(String s) {
        mParcel.writeString(s);
    }

    @Override
    public String readString() {
        return mParcel.readString();
    }

    @Override
    public void writeParcelable(Parcelable parcelable)
    {
        mParcel.writeParcelable(parcelable, 0);
    }

    @Override
    public <T extends Parcelable> T readParcelable()
    {
        return mParcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, mParcel, 0);
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(mParcel);
    }

    @Override
    public void writeInt(int val) {
        mParcel.writeInt(val);
    }

    @Override
    public int readInt() {
        return mParcel.readInt();
    }

    /**
     * Writes the boolean value either as 1 for true or 0 for false.
     */
    @Override
    public void writeBoolean(boolean val) {
        mParcel.writeInt(val ? 1 : 0);
    }

    @Override
    public boolean readBoolean() {
        // Any non-zero int reads back as true.
        return mParcel.readInt() != 0;
    }


    public void closeField() {
        if (mCurrentField >= 0) {
            // Example: a header written at offset 100 with data ending at 124 gets size 24, which
            // counts the two header ints as well.
            int pos = mParcelOffsets.get(mCurrentField);
            int pos2 = mParcel.dataPosition();
            mParcel.setDataPosition(pos);
            mParcel.writeInt(pos2 - pos);
            mParcel.setDataPosition(pos2);
        }
    }

    @Override
    public boolean readField(int fieldId) {
        while (mPosition < mParcelEnd) {
            if (mCurrentFieldId == fieldId) {
                return true;
            } else if (String.valueOf(mCurrentFieldId).compareTo(String.valueOf(fieldId)) > 0) { // Field ids are in increasing order in the Parcel
                return false;
            }

            int pos = mPosition;
            // Jumps to the header at mPosition and reads its size and id, leaving the Parcel
            // positioned at that field's data.
            mParcel.setDataPosition(pos);
            int size = mParcel.readInt();
            mCurrentFieldId = mParcel.readInt();
            mPosition += size;
        }
        // Once the window end is reached, the result is whether the last header read carried the
        // requested id.
        return mCurrentFieldId == fieldId;
    }

    @Override
    public void setOutputField(int fieldId) {
        closeField();
        mCurrentField = fieldId;
        mParcelOffsets.put(mCurrentField, mParcel.dataPosition());
        // A size placeholder of 0, replaced by closeField once the field's data has been written.
        writeInt(0);
        writeInt(mCurrentField);
    }

    // The rest of VersionedParcel's primitives, each straight on the Parcel (written: the first
    // commit's class lacks them).

    @Override
    public void writeByteArray(byte[] b, int offset, int len) {
        if (b != null) {
            mParcel.writeInt(len);
            mParcel.writeByteArray(b, offset, len);
        } else {
            mParcel.writeInt(-1);
        }
    }

    @Override
    public void writeLong(long val) {
        mParcel.writeLong(val);
    }

    @Override
    public void writeFloat(float val) {
        mParcel.writeFloat(val);
    }

    @Override
    public void writeDouble(double val) {
        mParcel.writeDouble(val);
    }

    @Override
    public void writeStrongBinder(IBinder val) {
        mParcel.writeStrongBinder(val);
    }

    @Override
    public void writeStrongInterface(IInterface val) {
        mParcel.writeStrongInterface(val);
    }

    @Override
    public void writeBundle(Bundle val) {
        mParcel.writeBundle(val);
    }

    @Override
    public long readLong() {
        return mParcel.readLong();
    }

    @Override
    public float readFloat() {
        return mParcel.readFloat();
    }

    @Override
    public double readDouble() {
        return mParcel.readDouble();
    }

    @Override
    public IBinder readStrongBinder() {
        return mParcel.readStrongBinder();
    }

    @Override
    public Bundle readBundle() {
        // Bundles, like parcelables, are read with this class's class loader.
        return mParcel.readBundle(ParcelVersionedParcel.class.getClassLoader());
    }
}
