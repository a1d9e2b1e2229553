// Stand-in for Android-PickerView 4.x (not served by the Maven registry): a row object names its own text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
