/*
 * Holds one mix row and carries it across a Parcel. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so adding or reordering a field means changing both
 * methods together.
 */
package app.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Row of the MixTable table; parcelled into the mix screen as "mix_data".
 */
public class MixTable implements Parcelable {
	public static final Parcelable.Creator CREATOR = new MixParcelCreator();

	public int id;
	public int isDefault;
	public String name;
	public String image;
	public boolean isFavorite;
	public boolean isLocked;
	public String expand1;
	public String expand2;

	public MixTable() {
	}

	public MixTable(Parcel parcel) {
		id = parcel.readInt();
		isDefault = parcel.readInt();
		name = parcel.readString();
		image = parcel.readString();
		// Booleans travel as ints, 1 for true and 0 for false; any nonzero value reads back as
		// true.
		isFavorite = parcel.readInt() != 0;
		isLocked = parcel.readInt() != 0;
		expand1 = parcel.readString();
		expand2 = parcel.readString();
	}

	public int getDefalut() {
		return isDefault;
	}

	public boolean getLock() {
		return isLocked;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(isDefault);
		dest.writeString(name);
		dest.writeString(image);
		dest.writeInt(isFavorite ? 1 : 0);
		dest.writeInt(isLocked ? 1 : 0);
		dest.writeString(expand1);
		dest.writeString(expand2);
	}
}
