// Stand-in for the map SDK's LatLng (WZ map library, not served): a point on the map.
package maps;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
