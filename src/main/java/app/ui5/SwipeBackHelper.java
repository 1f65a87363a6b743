/*
 * Sets up a swipe-back layout for an activity and can switch the activity to translucent through
 * reflection. attach clears the window backgrounds and inflates the SwipeBackLayout. It also
 * registers a callback whose c method calls makeTranslucent on every state change. findSwipeView
 * returns null until attach has run; scrollToFinishActivity needs attach to have run first.
 */
package app.ui5;

import android.app.Activity;
import android.app.ActivityOptions;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import res.LayoutIds;

import com.nornelia.oilbasearchiteture.swipeback.SwipeBackLayout;

import java.lang.reflect.Method;

public class SwipeBackHelper {

    public Activity activity;
    public com.nornelia.oilbasearchiteture.swipeback.SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 有些Activity需要透明的切换效果，以下代码实现Activity透明
     */
    public void makeTranslucent(Activity activity){
        // Looks up the nested Activity class whose simple name contains
        // TranslucentConversionListener, then the declared convertToTranslucent method that takes
        // it and an ActivityOptions. It invokes that method with two null arguments on the
        // activity field, not on the parameter. If no class matches, the lookup fails, and every
        // failure is caught and printed.
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();

            Class<?> translucentConversionListenerClazz = null;
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }

            Method[]  methods =Activity.class.getDeclaredMethods();
            Method  method =  Activity.class.getDeclaredMethod("convertToTranslucent",
                    translucentConversionListenerClazz, ActivityOptions.class);
            method.setAccessible(true);
            method.invoke(this.activity, null, null);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public View findSwipeView(int id) {
        if(swipeBackLayout != null) {
            return swipeBackLayout.findViewById(id);
        }else {
            return null;
        }
    }

    public void attach() {
        // A transparent window background and no decor background let whatever lies behind the
        // window show through.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        activity.getWindow().getDecorView().setBackgroundDrawable(null);

        {
            // Inflated with no parent, so it is not attached to any view here.
            swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(activity)
                    .inflate(LayoutIds.swipeback_layout, null);
            // Only c acts; a and b are empty.
            swipeBackLayout.p(new SwipeBackLayout.b_2() {
                @Override public void a(int edgeFlag, float scroll) {
                }

                @Override public void b() {
                }

                @Override public void c(int state) {
                    makeTranslucent(activity);
                }
            });
        }
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    /**
     * Uses the layout built by attach; swipeBackLayout is null before attach has run.
     */
    public void scrollToFinishActivity() {
        swipeBackLayout.q(activity);
    }

}
