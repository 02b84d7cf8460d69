package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One playing or paused sound of the player: its resource name, volume and slot state.
 */
public class PlaybackInfo implements Parcelable {
	public static final Parcelable.Creator CREATOR = new ParcelCreator();

	public String resName;
	public float volume;
	public int state;

	public PlaybackInfo() {
	}

	public PlaybackInfo(Parcel parcel) {
		resName = parcel.readString();
		volume = parcel.readFloat();
		state = parcel.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(resName);
		dest.writeFloat(volume);
		dest.writeInt(state);
	}
}
