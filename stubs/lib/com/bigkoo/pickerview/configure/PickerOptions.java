// Stand-in for Android-PickerView 4.x (not served by the Maven registry): what the builders collect for the views.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Public fields the builders fill and the picker views read; type defaults to year, month and day
 * shown.
 */
public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public Calendar date, startDate, endDate;
    public boolean[] type = {true, true, true, false, false, false};
    public String textContentTitle = "";
    public int textColorConfirm = Color.DKGRAY, textColorCancel = Color.DKGRAY;
    public int dividerColor = Color.LTGRAY, textColorCenter = Color.BLACK;
    public int textSizeContent = 18;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
