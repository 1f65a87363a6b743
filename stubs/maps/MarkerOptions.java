// Stand-in for the map SDK's MarkerOptions (WZ map library, not served): what a marker to add shows and where.
package maps;

import android.graphics.Bitmap;

public class MarkerOptions {
    private String title;
    private String snippet;
    private boolean visible = true;
    private String markerId;
    private LatLng position;
    private Bitmap icon;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setMarkerId(String markerId) {
        this.markerId = markerId;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getMarkerId() {
        return markerId;
    }

    public LatLng getPosition() {
        return position;
    }

    public Bitmap getIcon() {
        return icon;
    }
}
