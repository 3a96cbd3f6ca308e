package app.core.util.form;

import android.view.View;
import android.widget.AdapterView;

import com.renlenix.model.Lookups.CityLookup;
import com.renlenix.model.Lookups.LookupData;
import com.renlenix.model.Lookups.RegionLookup;
import com.renlenix.model.Lookups.TownLookup;

import java.util.List;

import app.core.util.NamedPicker;
import common.helper.ApiHelper;

import gov.citc.sa.R;

/**
 * The location pickers in a chain: a region fills the governorates with its cities, a governorate
 * the sub governorates with its towns, a sub governorate the neighbourhoods with its localities;
 * each pick empties the pickers below. A form without a lower picker stops there.
 */
public class RegionSelectedListener implements AdapterView.OnItemSelectedListener {

    public final DynamicFormBuilder builder;

    public RegionSelectedListener(DynamicFormBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (is(builder.regionPicker, parent)) {
            fill(builder.governoratePicker, item instanceof RegionLookup ? ((RegionLookup) item).getCities() : null, R.string.City);
            fill(builder.subGovernoratePicker, null, R.string.Town);
            fill(builder.neighbourhoodPicker, null, R.string.Locality);
        } else if (is(builder.governoratePicker, parent)) {
            fill(builder.subGovernoratePicker, item instanceof CityLookup ? ((CityLookup) item).getTowns() : null, R.string.Town);
            fill(builder.neighbourhoodPicker, null, R.string.Locality);
        } else if (is(builder.subGovernoratePicker, parent)) {
            fill(builder.neighbourhoodPicker, item instanceof TownLookup ? ((TownLookup) item).getLocalitis() : null, R.string.Locality);
        }
    }

    static boolean is(NamedPicker picker, AdapterView<?> parent) {
        return picker != null && picker.picker == parent;
    }

    void fill(NamedPicker picker, List<? extends LookupData> items, int title) {
        if (picker != null)
            ApiHelper.populateSpinner(builder.activity, picker.picker, items, this, title);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
