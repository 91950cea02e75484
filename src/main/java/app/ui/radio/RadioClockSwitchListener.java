/*
 * Persists the on/off state of a radio clock entry when its switch is toggled, then refreshes that
 * row in the list adapter. The new state is written to the RadioClockDB item and saved at once,
 * and the adapter update is posted to the row's view instead of being run inside the
 * checked-change callback.
 */
package app.ui.radio;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratabex.popmusic.logic.bean.localdb.RadioClockDB;
import com.dratabex.popmusic.ui.radio.RadioClockListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RadioClockSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The stored entry the switch controls; it is changed and saved on every toggle.
     */
    public final RadioClockDB item;

    public final RadioClockListActivity.ItemAdapter adapter;

    public final SwitchCompat switchView;

    public final BaseViewHolder holder;

    public RadioClockSwitchListener(SwitchCompat switchView, BaseViewHolder holder, RadioClockDB item, RadioClockListActivity.ItemAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
        this.switchView = switchView;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        RadioClockDB item = this.item;
        RadioClockListActivity.ItemAdapter adapter = this.adapter;
        SwitchCompat switchView = this.switchView;
        BaseViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(switchView, "$switch");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The saved value is exactly the new checked state, so each toggle causes its own write.
        item.setAvailable(isChecked);
        item.save();
        // The position is read when the posted task runs, not now; if the row is no longer bound
        // by then it is RecyclerView.NO_POSITION.
        holder.itemView.post(() -> adapter.notifyItemChanged(holder.getBindingAdapterPosition()));
    }
}
