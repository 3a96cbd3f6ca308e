package app.core.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renlenix.model.Lookups.LookupData;
import com.renlenix.ui.controls.SpinnerPicker;

import java.util.ArrayList;
import java.util.List;

import gov.citc.sa.R;

/**
 * The window a SpinnerPicker opens instead of its drop-down: a tap on the spinner lists the
 * choices under the field's title, and the one picked becomes the spinner's selection (which its
 * OnItemSelectedListener hears as usual). The hint item (ID 0), which the spinner shows until a
 * pick, is not listed.
 */
public class SpinnerPickerWindow implements View.OnTouchListener, AdapterView.OnItemClickListener {

    public final Activity activity;
    public final Spinner spinner;
    public final List<?> items;
    public final String title;
    /** The open window, or the last one. */
    public AlertDialog window;
    /** The items' positions, row by row of the window. */
    public final List<Integer> rows = new ArrayList<>();

    public SpinnerPickerWindow(Activity activity, SpinnerPicker spinner, List<LookupData> items, String title) {
        this(activity, (Spinner) spinner, items, title);
        spinner.setSpinnerPickerWindow(this);
    }

    public SpinnerPickerWindow(Activity activity, Spinner spinner, List<?> items, String title) {
        this.activity = activity;
        this.spinner = spinner;
        this.items = items;
        this.title = title;
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, items));
        spinner.setOnTouchListener(this);
    }

    public long idOf(Object item) {
        return ((LookupData) item).getItemID();
    }

    /** Only an enabled spinner hears touches; its own drop-down never opens. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP)
            show();
        return true;
    }

    public void show() {
        List<Object> shown = new ArrayList<>();
        rows.clear();
        for (int i = 0; i < items.size(); i++)
            if (idOf(items.get(i)) != 0) {
                rows.add(i);
                shown.add(items.get(i));
            }
        View view = LayoutInflater.from(activity).inflate(R.layout.spinner_picker_window, null);
        ((TextView) view.findViewById(R.id.spinner_picker_title)).setText(title);
        ListView list = view.findViewById(R.id.spinner_picker_list);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shown));
        list.setOnItemClickListener(this);
        window = new AlertDialog.Builder(activity).setView(view).show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        spinner.setSelection(rows.get(position), false);
        window.dismiss();
    }

    /** Selects the item with this ID; an ID not in the list leaves the selection as it is. */
    public void selectById(long id) {
        for (int i = 0; i < items.size(); i++)
            if (idOf(items.get(i)) == id) {
                spinner.setSelection(i, false);
                return;
            }
    }
}
