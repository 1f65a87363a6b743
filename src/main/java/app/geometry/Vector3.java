/*
 * Mutable three-component vector whose x, y and z doubles are public and set directly.
 */
package app.geometry;

public class Vector3 {

    public double x;
    public double y;
    public double z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
