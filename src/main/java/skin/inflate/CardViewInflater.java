/*
 * A ViewCreator that turns the AndroidX CardView tag into a SkinCompatCardView built from the same
 * attributes; any other tag name gives null.
 */
package skin.inflate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import skin.support.widget.SkinCompatCardView;

public class CardViewInflater implements ViewCreator {
    @Override
    public View createView(@NonNull Context context, String name, @NonNull AttributeSet attrs) {
        switch (name) {
            case "androidx.cardview.widget.CardView":
                return new SkinCompatCardView(context, attrs);
            default:
                return null;
        }
    }
}
