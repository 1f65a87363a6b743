// Stand-in for skin-support's skin-changed event: nothing posts it while only the default skin exists.
package skin.support.b;

public class SkinChangedEvent {
}
