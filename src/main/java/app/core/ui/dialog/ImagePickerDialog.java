/*
 * Lists up to three options and maps the tapped row to an action code through a parallel list.
 * showPicker must run first: it stores the listener and the camera flag and reads the profile
 * image file from UserStorage. onCreateDialog checks that file to decide whether to offer removal.
 * Gallery and camera launch activities for a result, and onActivityResult writes what comes back
 * over that same file, tells the listener and dismisses. Removal deletes the file at once.
 */
package app.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.renlenix.ui.activity.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.core.util.storage.UserStorage;
import gov.citc.sa.R;

/**
 * The profile picture's picker: choose from the gallery, take a photo (when allowed) or remove
 * the picture (when there is one). The picture is kept as the stored profile image
 * (UserStorage.getProfileImage) and the listener hears which of the three happened.
 */
public class ImagePickerDialog extends DialogFragment {

    /**
     * Request codes for the two launches; the remove option uses action 0, which matches neither.
     */
    public static final int PICK_IMAGE = 1, CAPTURE_IMAGE = 2;

    public Listener listener;
    public boolean allowCamera;
    public File imageFile;

    public interface Listener {
        void onImageSelected(File file);

        void onImageCaptured(File file);

        void onImageRemoved(File file);
    }

    public void showPicker(FragmentActivity activity, Listener listener, boolean allowCamera) {
        this.listener = listener;
        this.allowCamera = allowCamera;
        // The file is looked up once here, and every later write and delete by this dialog goes to
        // it.
        imageFile = UserStorage.getInstance(activity).getProfileImage();
        show(activity.getSupportFragmentManager(), "imagePicker");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<String> options = new ArrayList<>();
        // actions[i] is the code for options[i]. For example, with no camera and an existing
        // picture the rows are gallery and remove and the actions are 1 and 0, so tapping row 1
        // removes.
        List<Integer> actions = new ArrayList<>();
        options.add(getString(R.string.image_from_gallery));
        actions.add(PICK_IMAGE);
        if (allowCamera) {
            options.add(getString(R.string.image_take_photo));
            actions.add(CAPTURE_IMAGE);
        }
        if (imageFile.exists()) {
            options.add(getString(R.string.image_remove));
            actions.add(0);
        }
        // a list of its own, so that a tap doesn't close the dialog before the answer comes
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.spinner_picker_window, null);
        ((TextView) view.findViewById(R.id.spinner_picker_title)).setText(R.string.profile_picture);
        ListView list = view.findViewById(R.id.spinner_picker_list);
        list.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1, options));
        list.setOnItemClickListener((parent, row, position, id) -> onOption(actions.get(position)));
        return new AlertDialog.Builder(requireActivity()).setView(view).create();
    }

    /** The gallery and the camera answer in onActivityResult; the dialog stays till then. */
    public void onOption(int action) {
        if (action == PICK_IMAGE) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        } else if (action == CAPTURE_IMAGE) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE_IMAGE);
        } else {
            // Removal needs no other activity, so the listener hears at once and the dialog
            // closes.
            imageFile.delete();
            listener.onImageRemoved(imageFile);
            dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Opening the stream first creates or empties the profile file, so both branches write
            // into it from its start.
            try (OutputStream out = new FileOutputStream(imageFile)) {
                if (requestCode == PICK_IMAGE) {
                    // The picked content URI is read through the ContentResolver and copied into
                    // the file by FileUtils.copy.
                    try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData())) {
                        FileUtils.copy(in, out);
                    }
                } else {
                    // the camera's own preview picture, in the extras
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } catch (Exception e) {
                // Any failure while reading or writing deletes the partly written file, so the
                // exists checks below call no listener.
                imageFile.delete();
            }
            // The request code picks the callback: PICK_IMAGE reports onImageSelected, and any
            // other request that left a file reports onImageCaptured.
            if (imageFile.exists() && requestCode == PICK_IMAGE)
                listener.onImageSelected(imageFile);
            else if (imageFile.exists())
                listener.onImageCaptured(imageFile);
        }
        // Results that were cancelled or carried no data also end here, closing the dialog without
        // touching the file.
        dismiss();
    }
}
