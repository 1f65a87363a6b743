/*
 * A LayoutInflater factory that builds views through a ViewInflaterDelegate and records which of
 * them must be re-skinned. Views that implement SkinSupportable are held weakly. Other views whose
 * XML sets customEnable in the skin namespace are wrapped in a CustomSkinHolder and held strongly.
 * applySkin later calls applySkin on each recorded entry, and clearViews empties both lists.
 */
package skin.inflate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.skin.SkinManager;
import customskin.CustomSkinHolder;
import skinview.SkinSupportable;

public class SkinLayoutInflater implements LayoutInflater.Factory2 {
    /**
     * Weak references let views be garbage collected; collected entries are skipped by applySkin
     * but stay in the list until clearViews.
     */
    public final List<WeakReference<SkinSupportable>> weakSkinViews = new ArrayList<>();
    /**
     * These holders are strong references and stay until clearViews is called.
     */
    public final List<SkinSupportable> skinViews = new ArrayList<>();
    public final Context context;
    public ViewInflaterDelegate delegate;

    public SkinLayoutInflater(Context context) {
        this.context = context;
    }

    public void applySkin() {
        if (!weakSkinViews.isEmpty()) {
            // The loop runs over a copy, so an applySkin call that adds to the list does not
            // disturb it.
            List<WeakReference<SkinSupportable>> weakViews = new ArrayList<>(weakSkinViews);

            for (WeakReference<SkinSupportable> weakSkinView : weakViews) {
                if (weakSkinView == null || weakSkinView.get() == null) {
                    continue;
                }

                SkinSupportable skinSupportable = weakSkinView.get();

                skinSupportable.applySkin();
            }

            weakViews.clear();
        }

        if (!skinViews.isEmpty()) {
            List<SkinSupportable> skinSupportables = new ArrayList<>(skinViews);

            for (SkinSupportable skinView : skinSupportables) {
                if (skinView == null) {
                    continue;
                }
                skinView.applySkin();
            }

            skinSupportables.clear();

        }

    }

    public final void addCustomSkinView(View view, AttributeSet attrs) {
        // If the attribute is absent it defaults to false, and the view is not tracked.
        boolean isCustomView = attrs.getAttributeBooleanValue("http://schemas.android.com/android/skin", "customEnable", false);
        if (isCustomView) {
            skinViews.add(new CustomSkinHolder(view, attrs));
        }
    }

    public void clearViews(){
        weakSkinViews.clear();
        skinViews.clear();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The two-argument factory form has no parent, so null is passed on.
        View view = createView(null, name, context, attrs);
        // A null view is passed back as it is and nothing is recorded.
        if (view == null) return view;
        if (view instanceof SkinSupportable) {
            weakSkinViews.add(new WeakReference<>((SkinSupportable) view));
        } else {
            addCustomSkinView(view, attrs);
        }

        return view;
    }

    public View createView(View parent, final String name, Context context, AttributeSet attrs) {

        // The delegate is created on the first call and then reused.
        if (this.delegate == null) {
            this.delegate = new ViewInflaterDelegate();
        }
        List<SkinViewHook> observers = SkinManager.peekInstance().getObservers();
        Context newContext = context;
        // 每个钩子都可以替换创建视图所用的上下文
        for(SkinViewHook hook : observers){
            // Each hook gets this inflater's own context, and the last non-null result wins: if
            // hook A returns ctxA and hook B returns null, ctxA is used, and if every hook returns
            // null the context passed in is used.
            Context alterContext = hook.wrapContext(this.context, parent, attrs);
            if(alterContext !=null){
                newContext = alterContext;
            }
        }

        return delegate.createView(parent, name, newContext, attrs);

    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = createView(parent, name, context, attrs);
        if (view == null) return view;
        if (view instanceof SkinSupportable) {
            weakSkinViews.add(new WeakReference<>((SkinSupportable) view));
        } else {
            addCustomSkinView(view, attrs);
        }

        return view;
    }

    /**
     * A static factory that only calls the constructor.
     */
    public static SkinLayoutInflater create(Context context) {
        return new SkinLayoutInflater(context);
    }

}
