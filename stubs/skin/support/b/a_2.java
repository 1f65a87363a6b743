// Stand-in for skin-support's (minified) skin-changed event.
package skin.support.b;

public class a_2 {
}
