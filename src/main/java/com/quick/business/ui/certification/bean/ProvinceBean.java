/*
 * Describes a province with its cities, and each city with its area names, as decoded by Gson from
 * the bundled address data. getPickerViewText gives a picker the province name to display.
 */
package com.quick.business.ui.certification.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ProvinceBean implements IPickerViewData {

    private String name;
    /**
     * Gson fills this from a JSON key named "city", matching the field name; the accessor names
     * getCityList and setCityList play no part in decoding.
     */
    private List<CityBean> city;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    /**
     * One city of a province; area is a list of plain area names.
     */
    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
