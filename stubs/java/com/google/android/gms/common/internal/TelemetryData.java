package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in: GMS TelemetryData (api id; parcelled to the telemetry service). */
public class TelemetryData implements Parcelable {
    public final int apiId;

    public TelemetryData(int apiId) {
        this.apiId = apiId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(apiId);
    }
}
