package app.core.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renlenix.ui.activity.FileUtils;

import java.io.File;

import gov.citc.sa.R;

/**
 * Asks where an attachment comes from, the camera or a file, and hands the picked file (copied
 * into the app's cache) to the listener. It lives as a fragment without a view on the screen until
 * the camera or the file picker answers, so the answer comes back to it.
 */
public class AttachmentSourceDialog extends Fragment {

    public static final int REQUEST_CAMERA = 11;
    public static final int REQUEST_FILE = 12;

    public Listener listener;
    public boolean imagesOnly;
    public AlertDialog dialog;

    public interface Listener {
        void onImageCaptured(File file);

        void onFilePicked(File file);

        /** Nothing was picked (the file is null). */
        void onSelectionCancelled(File file);
    }

    /** Shows the choice; imagesOnly limits the file picker to pictures. */
    public void showOptions(FragmentActivity activity, Listener listener, boolean imagesOnly) {
        this.listener = listener;
        this.imagesOnly = imagesOnly;
        activity.getSupportFragmentManager().beginTransaction().add(this, "attachment_source").commitNow();
        String[] options = {activity.getString(R.string.attachment_camera), activity.getString(R.string.attachment_file)};
        dialog = new AlertDialog.Builder(activity).setTitle(R.string.attachment_add)
                .setItems(options, (d, which) -> pick(which == 0))
                .setOnCancelListener(d -> finish(null, false))
                .show();
    }

    public void pick(boolean camera) {
        if (camera)
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        else
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(imagesOnly ? "image/*" : "*/*"), REQUEST_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        File file = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap)
                file = FileUtils.saveBitmap((Bitmap) data.getExtras().get("data"));
            else if (requestCode == REQUEST_FILE && data.getData() != null)
                file = FileUtils.copyToCache(requireContext(), data.getData());
        }
        finish(file, requestCode == REQUEST_CAMERA);
    }

    /** Hands the file on and leaves the screen. */
    public void finish(File file, boolean fromCamera) {
        if (file == null)
            listener.onSelectionCancelled(null);
        else if (fromCamera)
            listener.onImageCaptured(file);
        else
            listener.onFilePicked(file);
        if (isAdded())
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
