/*
 * Creates PlaybackInfo objects from a Parcel through PlaybackInfo's Parcel constructor, and
 * allocates PlaybackInfo arrays of the requested size.
 */
package app.parcel;

import android.os.Parcel;

public final class ParcelCreator
implements android.os.Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return new PlaybackInfo(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return new PlaybackInfo[size];
	}
}
