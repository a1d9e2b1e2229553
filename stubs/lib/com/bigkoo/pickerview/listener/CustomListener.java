// Stand-in for Android-PickerView 4.x (not served by the Maven registry): called with the inflated custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
