package app.core.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlenix.model.Complaints.ComplaintFieldMetaData;

import java.util.ArrayList;
import java.util.List;

/**
 * The complaint form's extra fields (ComplaintFields.json): each names the complaint type or sub
 * type, subscription type and service type it belongs to (0 for any), its type and its API id.
 */
public class ComplaintFieldsLoader {

    public static final ComplaintFieldsLoader instance = new ComplaintFieldsLoader();

    public List<ComplaintFieldMetaData> loadFields(Context context) {
        String json = AssetLoader.INSTANCE.readAsset(context, "ComplaintFields.json");
        return json == null ? new ArrayList<>()
                : new Gson().fromJson(json, new TypeToken<ArrayList<ComplaintFieldMetaData>>() {}.getType());
    }
}
