package app.core.ui.fragment;

/** Back on the services page: it is the app's root page, so the app is left. */
public class ServicesBackHandler {

    public final ServicesFragment fragment;

    public ServicesBackHandler(ServicesFragment fragment) {
        this.fragment = fragment;
    }

    public void handleBack() {
        fragment.getActivity().finishAffinity();
    }
}
