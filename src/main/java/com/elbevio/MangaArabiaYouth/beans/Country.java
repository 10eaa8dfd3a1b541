/*
 * Region entry filled from a JSON object by parseJson, exposing its code, dial code and name.
 * toString returns the name, so converting a country to text yields its name.
 */
package com.elbevio.MangaArabiaYouth.beans;

import java.util.ArrayList;

import org.json.JSONObject;

public class Country  {

    public String dialCode;
    public String name;
    public String region_id ;

    public Country() {
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getCode() {
        return dialCode;
    }

    public String getName() {
        return name;
    }


    public static String[] getRegionNames(ArrayList<Country> regions) {
        // A null list is treated as empty, so the result is a zero-length array rather than an
        // exception.
        int size = (regions != null) ? regions.size() : 0;
        String[] names = new String[size];
        for (int i = 0; i < size; i++) {
            names[i] = regions.get(i).name;
        }
        return names;
    }


    @Override
    public String toString() {
        return name;
    }

    public void parseJson(JSONObject jsonObject) {
        // The JSON "code" key goes into region_id, while getCode returns dialCode. optString falls
        // back to an empty string, so no field is left null after parsing.
        region_id = jsonObject.optString("code");
        dialCode = jsonObject.optString("dialCode");
        name = jsonObject.optString("name");

    }

}
