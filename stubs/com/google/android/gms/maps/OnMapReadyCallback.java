/*
 * STAND-IN for Google Maps' OnMapReadyCallback: gets the map once MapFragment has it.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
