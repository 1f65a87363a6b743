package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.middleware.modules.SingleSelectItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import skin.support.SkinCompatManager;

@RunWith(RobolectricTestRunner.class)
public class SettingFloatKindSelectFragmentTest {

    private static SingleSelectItem kind(String name, String value, int selected) {
        SingleSelectItem item = new SingleSelectItem();
        item.name = name;
        item.value = value;
        item.selected = selected;
        return item;
    }

    @Test
    public void theKindsPassedInAreListedWithTheFooterRow() {
        SkinCompatManager.init(RuntimeEnvironment.getApplication());
        ArrayList<SingleSelectItem> kinds = new ArrayList<>();
        kinds.add(kind("Brent", "B", 1));
        kinds.add(kind("WTI", "W", 0));
        ArrayList<String> selected = new ArrayList<>();
        selected.add("B");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putParcelableArrayListExtra("list", kinds).putStringArrayListExtra("selectItems", selected);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        SettingFloatKindSelectFragment fragment = new SettingFloatKindSelectFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = fragment.binding.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Two kind rows (AltaRelItemBinding) and the footer row (AltaRelTextBinding).
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, list.getChildCount());
        assertEquals("Brent", firstText(list.getChildAt(0)).getText().toString());
        assertEquals("WTI", firstText(list.getChildAt(1)).getText().toString());
        assertTrue(list.getChildAt(2) instanceof TextView);
    }

    private static TextView firstText(android.view.View row) {
        if (row instanceof TextView) {
            return (TextView) row;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                return (TextView) group.getChildAt(i);
            }
        }
        return null;
    }
}
