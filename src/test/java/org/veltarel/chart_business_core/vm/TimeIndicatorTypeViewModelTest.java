package org.veltarel.chart_business_core.vm;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import indicator.IndicatorEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The time chart's indicator picker keeps the selection and tells the chart what changed. */
@RunWith(RobolectricTestRunner.class)
public class TimeIndicatorTypeViewModelTest {

    @Test
    public void addingAndRemovingIndicatorsPublishesEachChange() {
        TimeIndicatorTypeViewModel vm = new TimeIndicatorTypeViewModel();
        List<IndicatorEvent> events = new ArrayList<>();
        vm.getIndicatorChange().observeForever(events::add);
        List<Integer> all = Arrays.asList(8, 1, 0);

        vm.addIndicator(8, all);
        vm.addIndicator(1, all);
        // indicator 1 is removed by value, not the entry at index 1
        vm.removeIndicator(1);

        assertEquals(Arrays.asList(8), vm.getSelectedIndicators());
        assertEquals(all, vm.getIndicatorTypes());
        assertEquals(3, events.size());
        assertEquals(0, events.get(1).action);
        assertEquals(1, events.get(1).indicatorType);
        assertEquals(1, events.get(2).eventType);
        assertEquals(1, events.get(2).payload);
    }
}
