/*
 * Creates MixTable objects from a Parcel through MixTable's Parcel constructor, and allocates
 * MixTable arrays of the requested size for Android unmarshalling.
 */
package app.db;

import android.os.Parcel;

public final class MixParcelCreator implements android.os.Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return new MixTable(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return new MixTable[size];
	}
}
