// Stand-in for skin-support's (minified) SkinCompatSupportable: a view that re-applies its skin.
package skin.support.widget;

public interface g {
    void applySkin();

    void al_();
}
