/*
 * Wraps an MMKV store's id, its two ashmem file descriptors and its crypt key so they can cross
 * processes in a Parcel. writeToParcel writes the id, the data descriptor, the meta descriptor and
 * the key in that order, and CREATOR reads them back in the same order, so both sides must change
 * together.
 */
package app.log;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

/** 可跨进程传递的共享内存句柄 */
public final class SharedMemoryHandle implements Parcelable {

  public final String mmapId;
  /**
   * -1 marks a descriptor that has not been set.
   */
  public int ashmemFd = -1;
  public int ashmemMetaFd = -1;
  public String cryptKey = null;

  public static final Creator<SharedMemoryHandle> CREATOR =
      new Creator<SharedMemoryHandle>() {
        @Override
        public SharedMemoryHandle createFromParcel(Parcel source) {
          String id = source.readString();
          ParcelFileDescriptor fd = ParcelFileDescriptor.CREATOR.createFromParcel(source);
          ParcelFileDescriptor metaFd = ParcelFileDescriptor.CREATOR.createFromParcel(source);
          String cryptKey = source.readString();
          if (fd != null && metaFd != null) {
            // detachFd hands each raw descriptor to the new handle, so the ParcelFileDescriptor no
            // longer owns or closes it.
            return new SharedMemoryHandle(id, fd.detachFd(), metaFd.detachFd(), cryptKey);
          }
          // If either descriptor is missing, the whole handle is dropped and the reader gets null.
          return null;
        }

        @Override
        public SharedMemoryHandle[] newArray(int size) {
          return new SharedMemoryHandle[size];
        }
      };

  public SharedMemoryHandle(String mmapId, int ashmemFd, int ashmemMetaFd, String cryptKey) {
    this.mmapId = mmapId;
    this.ashmemFd = ashmemFd;
    this.ashmemMetaFd = ashmemMetaFd;
    this.cryptKey = cryptKey;
  }

  public SharedMemoryHandle(MMKV kv) {
    // All four values are read from the live MMKV instance at construction time.
    mmapId = kv.mmapID();
    ashmemFd = kv.ashmemFD();
    ashmemMetaFd = kv.ashmemMetaFD();
    cryptKey = kv.cryptKey();
  }

  @Override
  public int describeContents() {
    // Declaring file-descriptor contents tells the framework that this parcel carries descriptors.
    return CONTENTS_FILE_DESCRIPTOR;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    try {
      dest.writeString(mmapId);
      // fromFd duplicates the descriptor, so the handle keeps its own ashmemFd open.
      ParcelFileDescriptor fd = ParcelFileDescriptor.fromFd(ashmemFd);
      ParcelFileDescriptor metaFd = ParcelFileDescriptor.fromFd(ashmemMetaFd);
      // With this flag, ParcelFileDescriptor.writeToParcel closes the duplicate once it has been
      // written.
      flags |= Parcelable.PARCELABLE_WRITE_RETURN_VALUE;
      fd.writeToParcel(dest, flags);
      metaFd.writeToParcel(dest, flags);
      // The key is always written (null included), as createFromParcel always reads one.
      dest.writeString(cryptKey);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
