/*
 * Hosts a data-bound calendar content layout with a view model created from the activity;
 * setOffset and setDate write the view model's fields, then rebind the cached info or request
 * calendar data again.
 */
package com.alnobex.daldario.views;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.alnobex.daldario.news.BR;
import com.alnobex.daldario.news.R;
import com.alnobex.daldario.binding2.RecyclerLoadingBinding;
import com.alnobex.daldario.viewmodel.CalendarContentViewModel2;

public class CalendarView extends FrameLayout {
    RecyclerLoadingBinding binding;
    CalendarContentViewModel2 viewModel;

    public CalendarView(Activity activity) {
        super(activity);
        bindView(activity);
    }


    public void bindView(Activity activity){
        // Inflated unattached and added explicitly below, so the root is added once.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_calendar_content, this, false);
        viewModel = new CalendarContentViewModel2(activity);
        binding.setVariable(BR.viewModel, viewModel);
        addView(binding.getRoot());
    }

    public void setOffset(int offset) {
        viewModel.contentType = offset;
        if(viewModel.info != null){
            viewModel.bindContent(viewModel.info);
        }else{
            viewModel.requestCalendar(0,false);
        }
    }

    public void setDate(String date) {
        viewModel.date = date;
        // The second argument is true only while no info has been cached.
        viewModel.requestCalendar(0,viewModel.info == null);
    }


    public String getDate(){
        return viewModel.date;
    }
}
