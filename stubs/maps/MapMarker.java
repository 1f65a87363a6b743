// Stand-in for the map SDK's MapMarker (WZ map library, not served): a marker on the map, made from its options.
package maps;

public class MapMarker {
    private final MarkerOptions options;

    public MapMarker(MarkerOptions options) {
        this.options = options;
    }

    public String getId() {
        return options.getMarkerId();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
