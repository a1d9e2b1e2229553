/*
 * Loads a JSON asset as text and turns province.json into a three-level province, city and area
 * picker. showCityPicker reads the file through getJson, parses it with Gson, builds city and area
 * lists parallel to the province list, and returns the picked names as one joined string through
 * OnCityPicked.
 */
package com.selsavia.www.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsavia.www.bean.JsonBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class GetJsonDataUtil {
    /**
     * Reads the asset line by line and joins the lines with no separator, which JSON parsing
     * tolerates. On an IOException the stack trace is printed and whatever was read so far is
     * returned, which is an empty string if the file could not be opened.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public interface OnCityPicked {
        void onCityPicked(String city);
    }

    /** 省、市、区三级选择器（assets/province.json），选中后回传“省市区”文字 */
    public void showCityPicker(Activity activity, final OnCityPicked listener) {
        final ArrayList<JsonBean> provinces = new Gson().fromJson(getJson(activity, "province.json"), new TypeToken<ArrayList<JsonBean>>() {
        }.getType());
        // cities.get(i) and areas.get(i) describe provinces.get(i), and areas.get(i).get(j)
        // describes city j of that province; the picker and the selection callback index all three
        // by the same positions.
        final ArrayList<ArrayList<String>> cities = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
        for (JsonBean province : provinces) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();
            for (JsonBean.CityBean city : province.getCityList()) {
                cityList.add(city.getName());
                ArrayList<String> area = new ArrayList<>();
                //无地区时加空字符串，三级长度保持一致
                if (city.getArea() == null || city.getArea().size() == 0) {
                    area.add("");
                } else {
                    area.addAll(city.getArea());
                }
                areaList.add(area);
            }
            cities.add(cityList);
            areas.add(areaList);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Example: options 0, 1, 2 give province 0's picker text, then its city 1, then
                // area 2 of that city, joined with no separator; a city without areas adds the
                // empty placeholder.
                listener.onCityPicked(provinces.get(options1).getPickerViewText()
                        + cities.get(options1).get(options2) + areas.get(options1).get(options2).get(options3));
            }
        })
                .setTitleText("城市选择")
                .build();
        pvOptions.setPicker(provinces, cities, areas);
        pvOptions.show();
    }
}
