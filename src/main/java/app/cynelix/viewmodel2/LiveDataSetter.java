/*
 * Posts a value from a stream into one D_2 holder. kind picks the cast applied before j, so one
 * class serves holders of many types. StateDispatcher uses kind 0 for padLit and kind 9 for
 * stepEvents.
 */
package app.cynelix.viewmodel2;

import androidx.lifecycle.D_2;

import app.cynelix.core.EmptyMarker;

import cos.mos.cynelix.pojos.Pad;
import cos.mos.cynelix.pojos.Segment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LiveDataSetter implements t4.c_2 {
    public final int kind;
    public final D_2 liveData;

    public LiveDataSetter(int kind, D_2 mutableLiveData) {
        this.kind = kind;
        this.liveData = mutableLiveData;
    }

    @Override 
    public final void d(Object object) {
        // Mapping of kind to cast: 0 is boolean[], 1 Segment, 2 HashSet, 3 Pad.Color, 4 Set, 5
        // Pad[], 6 Integer, 7 Boolean, 8 List, and any other kind EmptyMarker[]. A kind that does
        // not match the emitted type throws ClassCastException, while a null value passes through
        // every cast unchanged.
        switch (kind) {
            case 0: {
                liveData.j((boolean[]) object);
                break;
            }
            case 1: {
                liveData.j((Segment) object);
                break;
            }
            case 2: {
                liveData.j((HashSet) object);
                break;
            }
            case 3: {
                liveData.j((Pad.Color) object);
                break;
            }
            case 4: {
                liveData.j((Set) object);
                break;
            }
            case 5: {
                liveData.j((Pad[])object);
                break;
            }
            case 6: {
                liveData.j((Integer) object);
                break;
            }
            case 7: {
                liveData.j((Boolean) object);
                break;
            }
            case 8: {
                liveData.j((List) object);
                break;
            }
            default: {
                liveData.j((EmptyMarker[]) object);
                break;
            }
        }
    }
}
