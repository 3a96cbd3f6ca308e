/*
 * Adapts AttachmentSourceDialog to a listener with the create screen's method names. open calls
 * showOptions with an inner listener that forwards each of its three callbacks to the matching
 * method, passing the file through unchanged. imagesOnly goes on to showOptions as given.
 */
package app.core.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import app.core.ui.dialogs.AttachmentSourceDialog;

/**
 * The attachment source choice under the create screen's listener names.
 */
public class AttachmentPickerDialog extends AttachmentSourceDialog {

    public interface Listener {
        void onPhotoSelected(File file);

        void onFileSelected(File file);

        void onFileDiscarded(File file);
    }

    public void open(FragmentActivity activity, Listener listener, boolean imagesOnly) {
        showOptions(activity, new AttachmentSourceDialog.Listener() {
            @Override
            public void onImageCaptured(File file) {
                listener.onPhotoSelected(file);
            }

            @Override
            public void onFilePicked(File file) {
                listener.onFileSelected(file);
            }

            // A cancelled selection still passes its file on, so the caller can discard it.
            @Override
            public void onSelectionCancelled(File file) {
                listener.onFileDiscarded(file);
            }
        }, imagesOnly);
    }
}
