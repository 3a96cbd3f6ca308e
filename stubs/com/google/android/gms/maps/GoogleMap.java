/*
 * STAND-IN for Google Maps' GoogleMap, a map renderer: keeps the camera and map type it is given
 * (a renderer would draw them).
 */
package com.google.android.gms.maps;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    /** Where the camera was moved last, or null. */
    public CameraUpdate camera;

    /** The map type, normal at first. */
    public int mapType = MAP_TYPE_NORMAL;

    /** Moves the camera. */
    public final void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /** Sets the map type. */
    public final void setMapType(int type) {
        mapType = type;
    }
}
