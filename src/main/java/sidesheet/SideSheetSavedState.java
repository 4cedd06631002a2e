/*
 * The parcel layout is fixed: superclass data first, then the state int, and both the reading
 * constructor and writeToParcel keep that order.
 */
package sidesheet;

import parcel.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Saved state that adds the sheet's state value to the superclass state.
 */
public final class SideSheetSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(3);
    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read only after the superclass has consumed its part, matching the order writeToParcel
        // uses.
        this.state = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.state);
    }

    public SideSheetSavedState(Parcelable parcelable, SideSheetBehavior sideSheetBehavior) {
        super(parcelable);
        // Captures the behavior's state at the moment of saving; later changes to the behavior do
        // not reach this object.
        this.state = sideSheetBehavior.state;
    }
}
