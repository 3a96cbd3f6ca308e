/*
 * Lets the user reorder the main-screen tiles. It reads a comma-separated list of tile keys from
 * preferences (falling back to six default keys), adds one image per key to a DraggableGridView,
 * and records the keys in itemKeys in the same order. Saving joins itemKeys with commas, writes
 * them back under the same preference key and closes the screen, so itemKeys, not the grid's
 * views, decides the stored order.
 */
package com.renlenix.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.renlenix.ui.controls.DraggableGridView;

import app.core.ui.activity.ReorderItemClickListener;
import app.core.ui.activity.base.BaseActivity;
import app.core.ui.screen.GridRearrangeListener;
import app.core.util.DelayedEnableTask;

import gov.citc.sa.R;

import java.util.ArrayList;

public class ReorderActivity
        extends BaseActivity{
    /**
     * Holds the keys as last loaded from preferences, split on commas.
     */
    public static String[] sortOrder;
    public DraggableGridView reorderGrid;
    public ArrayList<String> itemKeys = new ArrayList<String>();

    public void onClick(View v) {
        v.setEnabled(false);
        v.postDelayed(new DelayedEnableTask(v), 1000L);

        switch (v.getId()) {
            case R.id.btn_save_reorder:
                // Each key is followed by a comma, giving for example "OFFERS,MYNUMBERS,".
                // String.split drops trailing empty strings, so reloading yields exactly the saved
                // keys.
                String newOrder = "";
                for(String key: itemKeys)
                    newOrder += key + ",";
                // commit writes synchronously, so the new order is stored before finish closes the
                // screen.
                storage.preferences.edit().putString("com.renlenix.sa.app.MAIN_SCREEN_SORT", newOrder).commit();

                String msg = getResources().getString(R.string.saved);
                // Any exception from hiding progress or showing the toast is swallowed, so finish
                // still runs.
                try{
                    hideProgress();
                    showToast(msg);
                } catch (Exception ignored) {
                }

                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reorder);

        reorderGrid = findViewById(R.id.draggableGridView);
        sortOrder = storage.preferences.getString("com.renlenix.sa.app.MAIN_SCREEN_SORT",
                "MYNUMBERS,OFFERS,COMPLAINTS,SCALE,REQUESTS,REPORTS").split(",");

        // A key matching none of the six names keeps a null bitmap. An empty ImageView is still
        // added and its key is still kept, so the grid and itemKeys stay the same length.
        for(int i=0; i < sortOrder.length; i++){
            Bitmap bitmap = null;
            if(sortOrder[i].equals("OFFERS")){
                bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.reorder_offers);
            }
            else if(sortOrder[i].equals("MYNUMBERS")){
                bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.reorder_mynumbers);
            }
            else if(sortOrder[i].equals("COMPLAINTS")){
                bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.reorder_complaints);
            }
            else if(sortOrder[i].equals("SCALE")){
                bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.reorder_scale);
            }
            else if(sortOrder[i].equals("REQUESTS")){
                bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.reorder_requests);
            }
            else if(sortOrder[i].equals("REPORTS")){
                bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.reorder_reports);
            }
            ImageView imageView=new ImageView(this);
            imageView.setImageBitmap(bitmap);
            reorderGrid.addView(imageView);
            itemKeys.add(sortOrder[i]);
        }

        // Both listeners receive this activity, giving them access to reorderGrid and itemKeys.
        reorderGrid.setOnRearrangeListener(new GridRearrangeListener(this));
        reorderGrid.setOnItemClickListener(new ReorderItemClickListener(this));
    }

}
