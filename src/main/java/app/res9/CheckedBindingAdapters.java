/*
 * Two data-binding adapters give a ToggleButton two-way checked state. bindChecked pushes the
 * bound boolean into the view. bindCheckedChangeListener installs a single listener that forwards
 * each user toggle to an optional widget listener and to the inverse-binding listener, which reads
 * the new value back into the model.
 */
package app.res9;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

public class CheckedBindingAdapters {

    @BindingAdapter("checked")
    public static void bindChecked(ToggleButton view, boolean checked) {
        // Calls setChecked only when the view differs from the bound value, so a value that just
        // came from the view is not written back to it.
        if (checked != view.isChecked()) {
            view.setChecked(checked);
        }
    }

    @BindingAdapter(value = {"onCheckedChangeWidgetListener", "checkedAttrChanged"}, requireAll = false)
    public static void bindCheckedChangeListener(final ToggleButton view, final CompoundButton.OnCheckedChangeListener changeListener, final InverseBindingListener inverseListener) {
        CompoundButton.OnCheckedChangeListener newListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (changeListener != null) {
                    changeListener.onCheckedChanged(buttonView, isChecked);
                }
                if (inverseListener != null) {
                    inverseListener.onChange();
                }
            }
        };

        // Setting a listener replaces any earlier one, so both callbacks are wrapped into one
        // listener. With requireAll false, either callback may arrive null, which is why each one
        // is checked.
        view.setOnCheckedChangeListener(newListener);
    }
}
