// Stand-in for skin-support's (minified) SkinCompatSupportable: a view that re-applies its skin.
package skin.support.widget;

public interface g {
    void a();

    void al_();
}
