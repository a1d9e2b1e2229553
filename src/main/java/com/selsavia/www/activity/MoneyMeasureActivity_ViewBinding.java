/*
 * Binds the views of MoneyMeasureActivity's layout to its fields and sends taps on the date field
 * and the go image to onViewClicked. The constructor looks up each id under source and keeps the
 * two clickable views. unbind later uses them to drop the activity's references and detach both
 * listeners.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class MoneyMeasureActivity_ViewBinding implements Unbinder {
    private MoneyMeasureActivity target;

    private View view7f0901fd;
    private View view7f0901a4;

    public MoneyMeasureActivity_ViewBinding(MoneyMeasureActivity target) {
        // Uses the window's decor view as the search root, so every id in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public MoneyMeasureActivity_ViewBinding(final MoneyMeasureActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted string names the field in that error.
        target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
        target.mMoneyMeasureNameEt = Utils.findRequiredViewAsType(source, R.id.money_measure_name_et, "field 'mMoneyMeasureNameEt'", EditText.class);
        target.mRadioButtonMale = Utils.findRequiredViewAsType(source, R.id.radioButton_male, "field 'mRadioButtonMale'", RadioButton.class);
        target.mRadioButtonFemale = Utils.findRequiredViewAsType(source, R.id.radioButton_female, "field 'mRadioButtonFemale'", RadioButton.class);
        target.mRadioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'mRadioGroupGender'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.money_measure_time_et, "field 'mMoneyMeasureTimeEt' and method 'onViewClicked'");
        target.mMoneyMeasureTimeEt = Utils.castView(view, R.id.money_measure_time_et, "field 'mMoneyMeasureTimeEt'", TextView.class);
        // Kept so that unbind can detach the date field's listener.
        view7f0901fd = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a double
        // tap cannot open two pickers or two payment screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.money_measure_go_iv, "field 'mMoneyMeasureGoIv' and method 'onViewClicked'");
        target.mMoneyMeasureGoIv = Utils.castView(view, R.id.money_measure_go_iv, "field 'mMoneyMeasureGoIv'", ImageView.class);
        view7f0901a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MoneyMeasureActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopHeader = null;
        target.mMoneyMeasureNameEt = null;
        target.mRadioButtonMale = null;
        target.mRadioButtonFemale = null;
        target.mRadioGroupGender = null;
        target.mMoneyMeasureTimeEt = null;
        target.mMoneyMeasureGoIv = null;

        // Removing the listeners means the views no longer hold the inner classes that reference
        // the activity.
        view7f0901fd.setOnClickListener(null);
        view7f0901fd = null;
        view7f0901a4.setOnClickListener(null);
        view7f0901a4 = null;
    }
}
