// Stand-in for Android-PickerView 4.x (not served by the Maven registry): up to three wheels of options, linked (setPicker) or not (setNPicker).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    /** For setPicker: the second and third lists hang off the choices before them. */
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 3; i++) {
            final int wheel = i;
            wheels[i] = new WheelView(options.context);
            styleWheel(wheels[i]);
            wheels[i].setOnItemSelectedListener(index -> changed(wheel));
        }
        setContentView(defaultLayout(wheels));
    }

    /** Linked lists: options2 holds one list per options1 item, options3 one per options2 item. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linked2 = options2;
        linked3 = options3;
        fill(0, options1);
        changed(0);
    }

    /** Independent lists; a null list leaves its wheel out. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked2 = null;
        linked3 = null;
        fill(0, options1);
        fill(1, options2);
        fill(2, options3);
    }

    private void fill(int wheel, List<?> items) {
        wheels[wheel].setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (items != null) wheels[wheel].setItems(items);
    }

    private void changed(int wheel) {
        int i1 = wheels[0].getCurrentItem();
        if (wheel == 0 && linked2 != null) {
            fill(1, linked2.get(i1));
            wheels[1].setCurrentItem(0);
        }
        if (wheel <= 1 && linked3 != null) {
            fill(2, linked3.get(i1).get(wheels[1].getCurrentItem()));
            wheels[2].setCurrentItem(0);
        }
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem());
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        wheels[1].setCurrentItem(option2);
        wheels[2].setCurrentItem(option3);
    }

    /** The chosen indexes go to onOptionsSelect. */
    @Override
    public void returnData() {
        options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), contentView);
    }
}
