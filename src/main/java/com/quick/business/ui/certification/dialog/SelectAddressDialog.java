/*
 * Reads province.json from the app's assets into a list of ProvinceBean and shows the names in one
 * AddressAdapter list that moves from province to city to area as the user taps. The pick listener
 * reads and updates selectedProvince, selectedIndex, selectedCity and showingProvinces. The
 * finished choice goes to the CallbackDispatcher under "province", with the three names packed by
 * ActionUtil.putParam. The close icon sends "close" instead. restoreSelection sends the list back
 * to provinces and ticks the earlier pick.
 */
package com.quick.business.ui.certification.dialog;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.quick.business.databinding.DialogSelectAddressBinding;
import com.quick.business.ui.certification.bean.ProvinceBean;
import com.quick.business.utils.ActionUtil;

import address.AddressAdapter;

import app.camera.CallbackDispatcher;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bottom popup that shows province, then city, then area in a single list. The state of
 * showingProvinces and selectedCity decides which level a tap belongs to.
 */
public class SelectAddressDialog extends BottomPopupView {
    public Context context;
    public DialogSelectAddressBinding binding;
    public AddressAdapter adapter;
    public CallbackDispatcher listener;
    /**
     * Replaced in onCreate by the names taken from provinces, in file order.
     */
    public List<String> provinceNames = new ArrayList<>();
    public ArrayList<ProvinceBean> provinces;//省市区集合实体
    /**
     * Position of the last picked province in the province list, used by restoreSelection to tick
     * it again.
     */
    public int selectedIndex;
    public boolean showingProvinces = true;
    public String selectedProvince;
    public String selectedCity;

    public SelectAddressDialog(Context context, CallbackDispatcher listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_select_address;
    }

    @Override
    public final void onCreate() {
        // The first child of bottomPopupContainer is the layout inflated from getImplLayoutId, so
        // onCreate must run after the popup has added it.
        binding = DialogSelectAddressBinding.bind(bottomPopupContainer.getChildAt(0));
        adapter = new AddressAdapter();
        binding.recyclerView.setAdapter(adapter);

        // read the bundled province/city/area data line by line
        StringBuilder builder = new StringBuilder();
        AssetManager assets = context.getAssets();
        // If reading fails, the text read so far is still parsed below; a parse failure is caught
        // there and leaves provinces holding whatever was added before it.
        try (InputStream stream = assets.open("province.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without newlines, which JSON parsing tolerates between tokens.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String address = builder.toString();

        ArrayList<ProvinceBean> regionProvinceBeans = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(address);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                JSONObject provinceObj = array.optJSONObject(i);
                // Each element is turned back into text for Gson. If an element is not an object,
                // optJSONObject gives null, and the exception from calling toString on it is
                // caught below, which ends the loop with the provinces read so far.
                ProvinceBean provinceBean = gson.fromJson(provinceObj.toString(), ProvinceBean.class);
                regionProvinceBeans.add(provinceBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        provinces = regionProvinceBeans;
        provinceNames = getProvinces();
        adapter.setList(provinceNames);
        binding.ivClose.setOnClickListener(v -> {
            listener.callback("close");
            dismiss();
        });
        // Tapping the province header goes back to the province level through restoreSelection.
        binding.llProvince.setOnClickListener(v -> {
            restoreSelection(this);
        });
        adapter.pickListener = (index, obj) -> {
            String selected = (String) obj;
            // showingProvinces true means the tap is a province; otherwise an empty selectedCity
            // means a city, and anything else means an area.
            if (showingProvinces) {
                // a province was picked
                selectedProvince = selected;
                selectedIndex = index;
                // Cleared so the next tap is handled as a city, even after restoreSelection has
                // brought the province list back.
                selectedCity = null;
                showingProvinces = false;

                // These three names skip the city and area levels. The picked name is sent as
                // province, city and area, and showingProvinces is restored so the next open starts
                // at provinces.
                if (selected.equals("香港") || selected.equals("台湾")
                        || selected.equals("澳门")) {
                    showingProvinces = true;
                    listener.callback("province", ActionUtil.putParam("province", selected, "city", selected, "area", selected));
                    dismiss();
                    return;
                }
                // Finds the first province whose name equals the pick and shows its city names; if
                // none matches, the list is left as it was.
                for (int i = 0; i < provinces.size(); i++) {
                    ProvinceBean provinceBean = provinces.get(i);
                    if (provinceBean.getName().equals(selectedProvince)) {
                        List<ProvinceBean.CityBean> cityBeans = provinceBean.getCityList();
                        List<String> selectData = new ArrayList<>();
                        for (ProvinceBean.CityBean cityBean : cityBeans) {
                            selectData.add(cityBean.getName());
                        }
                        adapter.setList(selectData);
                        break;
                    }
                }
            } else if (TextUtils.isEmpty(selectedCity)) {
                // a city was picked
                selectedCity = selected;
                for (int i = 0; i < provinces.size(); i++) {
                    ProvinceBean provinceBean = provinces.get(i);
                    if (provinceBean.getName().equals(selectedProvince)) {
                        List<ProvinceBean.CityBean> cityBeans = provinceBean.getCityList();
                        for (ProvinceBean.CityBean cityBean : cityBeans) {
                            if (cityBean.getName().equals(selectedCity)) {
                                // The area names are copied into a new list before going to the
                                // adapter.
                                List<String> selectData = new ArrayList<>(cityBean.getArea());
                                adapter.setList(selectData);
                                break;
                            }
                        }
                        // Stops the province search once the matching province has been handled,
                        // whether or not a city matched.
                        break;
                    }
                }
            } else {
                // an area was picked
                showingProvinces = true;
                listener.callback("province", ActionUtil.putParam("province", selectedProvince,
                        "city", selectedCity, "area", selected));
                dismiss();
            }
        };
    }

    /**
     * Builds the names from provinces each time it is called, so it mirrors whatever onCreate
     * loaded.
     */
    private List<String> getProvinces() {
        List<String> provinceNames = new ArrayList<>();
        for (ProvinceBean provinceBean : provinces) {
            provinceNames.add(provinceBean.getName());
        }
        return provinceNames;
    }

    /**
     * Does nothing until a province has been picked. After that it shows the provinces again and
     * ticks selectedIndex; selectedCity is cleared later, when the next province is picked.
     */
    public static void restoreSelection(SelectAddressDialog dialog) {
        if (!TextUtils.isEmpty(dialog.selectedProvince)) {
            dialog.showingProvinces = true;
            List<String> selectData = dialog.getProvinces();
            dialog.adapter.setList(selectData);
            dialog.adapter.showTick(dialog.selectedIndex);
        }
    }

}
