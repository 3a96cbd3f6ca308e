package app.core.ui.activity.base;

import android.widget.ViewFlipper;

/**
 * A screen of pages in one flipper, moved between by code (login's ID and OTP pages).
 */
public class BaseFlipperActivity extends BaseActivity {

    public ViewFlipper pagesFlipper;
    public int pagesCount;

    public void setupFlipper(ViewFlipper flipper, int count) {
        pagesFlipper = flipper;
        pagesCount = count;
        flipper.setDisplayedChild(0);
    }

    public void showPage(int page) {
        if (page >= 0 && page < pagesCount)
            pagesFlipper.setDisplayedChild(page);
    }
}
