package app.core.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlenix.model.Lookups.LookupData;

import java.util.ArrayList;

/**
 * A lookup list (ItemID, NameAr, NameEn, Children) from its JSON asset, a fresh list on every call.
 */
public class LookupsLoader {

    public static final LookupsLoader instance = new LookupsLoader();

    public ArrayList<LookupData> loadLookups(Context context, String assetName) {
        return parse(AssetLoader.INSTANCE.readAsset(context, assetName));
    }

    /** JSON text of a lookup list; null text gives null. */
    public static ArrayList<LookupData> parse(String json) {
        return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<LookupData>>() {}.getType());
    }
}
