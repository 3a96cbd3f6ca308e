package app.core.data;

import android.content.Context;

import com.renlenix.ui.activity.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the text of a file shipped in the app's assets (the complaint lookups are JSON there).
 */
public class AssetLoader {

    public static final AssetLoader INSTANCE = new AssetLoader();

    /** The asset's text; a missing asset gives null. */
    public String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            FileUtils.copy(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
