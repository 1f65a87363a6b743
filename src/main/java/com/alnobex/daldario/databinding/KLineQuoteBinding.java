/*
 * Binds a full-screen candlestick quote layout to a QuoteDetailFullViewModel. It tracks two
 * observable slots: the model itself, and the model's statusView, which it forwards to an included
 * loading layout. Property callbacks each set one dirty bit, and invalidateAll sets bit 0x100.
 * executeBindings snapshots the bits and reads from the model only those values whose mask
 * matches. It then pushes them into the chart, the header, the scroll and tab buttons, the images
 * and the visibilities, and finally flushes the included binding. Values that are not re-read keep
 * their views untouched, so one property change updates only its own views.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dradetra.corechart.charts.CandleStickChart;
import com.alnobex.corechart.charts.PointView;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;
import com.alnobex.daldario.modules.TimePointModule;
import com.alnobex.daldario.viewmodel.QuoteChartPresenter;
import com.alnobex.daldario.viewmodel.QuoteDetailFullViewModel;
import com.alnobex.daldario.viewmodel.ViewStateModel;
import com.alnobex.daldario.widget.QuotesFullHeaderView;
import com.alnobex.daldario.widget.VerticalScrollButton;

public class KLineQuoteBinding extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = new IncludedLayouts(15);
   private static final SparseIntArray sViewsWithIds;
   public final CandleStickChart chart;
   public final ConstraintLayout chartContainer;
   public final VerticalScrollButton bottomScrollButton;
   public final LinearLayout bottomLayout;
   public final ConstraintLayout contentLayout;
   public final View divider;
   public final VerticalScrollButton topScrollButton;
   public final ImageView firstImage;
   public final QuotesFullHeaderView header;
   public final PointView pointView;
   public final ImageView secondImage;
   public final TabScrollButton tabButton;
   private QuoteDetailFullViewModel data;
   private final ConstraintLayout rootLayout;
   private final ProductSummaryBinding loadingLayout;
   private final RelativeLayout chartLayout;
   private long dirtyFlags;

   static {
      // Declares one included layout inside the view in slot 4 (chartContainer). Its binding lands
      // in slot 12 and is typed as ProductSummaryBinding below.
      sIncludes.setIncludes(4, new String[]{"layout_quote_loading"}, new int[]{12}, new int[]{R.layout.co});
      sViewsWithIds = new SparseIntArray();
      // Only slots 13 and 14 are found by id; the views in the other slots are located by binding
      // tag.
      sViewsWithIds.put(R.id.ib, 13);
      sViewsWithIds.put(R.id.xu, 14);
   }

   public KLineQuoteBinding(DataBindingComponent bindingComponent, View root) {
      // Two observable slots are used: 0 for the statusView passed to the loading layout, and 1
      // for the view model.
      super(bindingComponent, root, 2);
      this.dirtyFlags = -1L;
      Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
      this.chart = (CandleStickChart)bindings[6];
      // Each view located by tag has its tag cleared after capture; contentLayout and divider were
      // found by id, so theirs stay.
      this.chart.setTag((Object)null);
      this.header = (QuotesFullHeaderView)bindings[1];
      this.header.setTag((Object)null);
      this.firstImage = (ImageView)bindings[2];
      this.firstImage.setTag((Object)null);
      this.secondImage = (ImageView)bindings[11];
      this.secondImage.setTag((Object)null);
      this.contentLayout = (ConstraintLayout)bindings[13];
      this.topScrollButton = (VerticalScrollButton)bindings[9];
      this.topScrollButton.setTag((Object)null);
      this.bottomLayout = (LinearLayout)bindings[8];
      this.bottomLayout.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.loadingLayout = (ProductSummaryBinding)bindings[12];
      // Links the included loading binding to this one as its container, so it is part of this
      // binding's rebinds.
      this.setContainedBinding(this.loadingLayout);
      this.chartLayout = (RelativeLayout)bindings[5];
      this.chartLayout.setTag((Object)null);
      this.bottomScrollButton = (VerticalScrollButton)bindings[10];
      this.bottomScrollButton.setTag((Object)null);
      this.pointView = (PointView)bindings[7];
      this.pointView.setTag((Object)null);
      this.chartContainer = (ConstraintLayout)bindings[4];
      this.chartContainer.setTag((Object)null);
      this.tabButton = (TabScrollButton)bindings[3];
      this.tabButton.setTag((Object)null);
      this.divider = (View)bindings[14];
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeStatus(ViewStateModel status, int fieldId) {
      // This is the slot-0 callback. A whole-object change of the registered ViewStateModel sets
      // bit 1, and only mask 0x103 reads that bit, which hands the state to the loading layout.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   // Each observed property of the view model marks its own dirty bit.
   private boolean onChangeData(QuoteDetailFullViewModel data, int fieldId) {
      // Bit layout: 2 is the whole model, 4 is quoteDetail, 8 is field 50, 0x10 is CHART, 0x20 is
      // LAST_POINT, 0x40 is field 231 and 0x80 is CHART_TYPE. 0x100 belongs to invalidateAll. Any
      // other field id marks nothing and returns false.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      if (fieldId == com.alnobex.daldario.BR.quoteDetail) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      if (fieldId == 50) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      if (fieldId == com.alnobex.daldario.BR.CHART) {
         synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
         }
      }
      if (fieldId == com.alnobex.daldario.BR.LAST_POINT) {
         synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
         }
      }
      if (fieldId == 231) {
         synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
         }
      }
      if (fieldId == com.alnobex.daldario.BR.CHART_TYPE) {
         synchronized (this) {
            this.dirtyFlags |= 0x80L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Only bit 0x100 is set. Every mask in executeBindings contains it, so all bindings run,
         // including the image loads that depend on 0x100 alone.
         this.dirtyFlags = 256L;
      }
      // The included loading binding is invalidated too, so it refreshes on the same pass.
      this.loadingLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int id, Object value) {
      switch(id) {
         case com.alnobex.daldario.BR.viewModel:
            this.setData((QuoteDetailFullViewModel)value);
            return true;
         default:
            return false;
      }
   }

   public void setData(QuoteDetailFullViewModel data) {
      // Moves the slot-1 listener to the new model before storing it, so that later property
      // changes reach onChangeData.
      this.updateRegistration(1, data);
      this.data = data;
      synchronized (this) {
         // Bit 2 is in every per-value mask, so a new model refreshes all model-bound views. The
         // images, which are tied to 0x100 only, are not reloaded.
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included loading binding also counts as pending here.
      if (this.loadingLayout.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   protected boolean onFieldChange(int fieldId, Object object, int i) {
      switch(fieldId) {
         case 0:
            return this.onChangeStatus((ViewStateModel)object, i);
         case 1:
            return this.onChangeData((QuoteDetailFullViewModel)object, i);
         default:
            return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // The flags are snapshotted and cleared under the lock. Changes that arrive while the
         // views update set fresh bits for the next pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      QuoteDetailFullViewModel data = this.data;
      int pointViewVisibility;
      ViewStateModel viewState;
      TimePointModule timePoint;
      com.kelin.mvvmlight.command.Consumer<TitleBarItem> tabSelectCommand;
      int indicatorVisibility;
      com.kelin.mvvmlight.command.Consumer<View> imageClickCommand;
      com.kelin.mvvmlight.command.Consumer<TitleBarItem> topScrollCommand;
      com.kelin.mvvmlight.command.Consumer<TitleBarItem> bottomScrollCommand;
      int chartVisibility;
      ChartRangeCalculator rangeCalculator;
      QuoteDetailModule quoteDetail;
      // Each value is read only when a bit in its mask is set; otherwise it keeps its default of
      // null or 0. Example: a LAST_POINT change sets 0x20. Of the masks, only 0x122 matches, so
      // lastTimePoint is read and only appendTimePoint runs below.
      if ((0x1ffL & dirtyFlags) != 0L) {
         timePoint = (dirtyFlags & 0x122L) != 0L && data != null ? data.lastTimePoint : null;
         if ((dirtyFlags & 0x182L) != 0L && data != null) {
            indicatorVisibility = data.viewVisibility;
         } else {
            // With no model, visibility 0 is View.VISIBLE, so the bound views are shown.
            indicatorVisibility = 0;
         }
         if ((dirtyFlags & 0x102L) != 0L && data != null) {
            tabSelectCommand = data.intervalSelectCommand;
            imageClickCommand = data.closeCommand;
            topScrollCommand = data.subIndicatorCommand;
            bottomScrollCommand = data.mainIndicatorCommand;
         } else {
            tabSelectCommand = null;
            imageClickCommand = null;
            topScrollCommand = null;
            bottomScrollCommand = null;
         }
         chartVisibility = (dirtyFlags & 0x10aL) != 0L && data != null ? data.pointLayoutVisibility : 0;
         rangeCalculator = (dirtyFlags & 0x112L) != 0L && data != null ? data.candleData : null;
         quoteDetail = (dirtyFlags & 0x106L) != 0L && data != null ? data.quoteDetail : null;
         pointViewVisibility = (dirtyFlags & 0x142L) != 0L && data != null ? data.pointVisibility : 0;
         // Mask 0x103 matches a status change, a new model or a full invalidate; any of these
         // re-reads statusView.
         if ((dirtyFlags & 0x103L) != 0L) {
            if (data != null) {
               viewState = data.statusView;
            } else {
               viewState = null;
            }
            // Re-registers slot 0 on the statusView just read, so onChangeStatus follows the
            // object the model currently holds.
            this.updateRegistration(0, viewState);
         } else {
            viewState = null;
         }
      } else {
         pointViewVisibility = 0;
         viewState = null;
         timePoint = null;
         tabSelectCommand = null;
         indicatorVisibility = 0;
         imageClickCommand = null;
         topScrollCommand = null;
         bottomScrollCommand = null;
         chartVisibility = 0;
         rangeCalculator = null;
         quoteDetail = null;
      }
      // Each value is applied only where its own mask matched, so a single property change touches
      // only the views bound to it.
      if ((dirtyFlags & 0x112L) != 0L) {
         QuoteChartPresenter.bindCandleData(this.chart, rangeCalculator);
      }
      if ((dirtyFlags & 0x122L) != 0L) {
         QuoteChartPresenter.appendTimePoint(this.chart, timePoint);
      }
      if ((0x106L & dirtyFlags) != 0L) {
         QuoteDetailFullViewModel.bindHeader(this.header, quoteDetail);
      }
      if ((dirtyFlags & 0x102L) != 0L) {
         com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.firstImage, imageClickCommand);
         QuoteDetailFullViewModel.bindScrollButton(this.topScrollButton, topScrollCommand);
         QuoteDetailFullViewModel.bindScrollButton(this.bottomScrollButton, bottomScrollCommand);
         com.kelin.mvvmlight.binding.tab.TabBindings.bindTabSelect(this.tabButton, tabSelectCommand);
      }
      // Runs only on a full invalidate. Both images are loaded from string resources with a shared
      // color resource through loadImageSized; no model data is used.
      if ((0x100L & dirtyFlags) != 0L) {
         com.kelin.mvvmlight.binding.image.ImageBindings.loadImageSized(this.firstImage, this.firstImage.getResources().getString(R.string.ci), getColorFromResource(this.firstImage, R.color.fc), 0);
         com.kelin.mvvmlight.binding.image.ImageBindings.loadImageSized(this.secondImage, this.secondImage.getResources().getString(R.string.co), getColorFromResource(this.secondImage, R.color.fc), 0);
      }
      if ((dirtyFlags & 0x182L) != 0L) {
         // viewVisibility drives secondImage and bottomLayout together.
         this.secondImage.setVisibility(indicatorVisibility);
         this.bottomLayout.setVisibility(indicatorVisibility);
      }
      if ((0x103L & dirtyFlags) != 0L) {
         // The state is handed to the included binding before executeBindingsOn below, so it
         // renders the new state on this same pass.
         this.loadingLayout.setViewModel(viewState);
      }
      if ((dirtyFlags & 0x10aL) != 0L) {
         // The model's pointLayoutVisibility controls chartLayout; pointVisibility, further below,
         // controls pointView.
         this.chartLayout.setVisibility(chartVisibility);
      }
      if ((dirtyFlags & 0x142L) != 0L) {
         this.pointView.setVisibility(pointViewVisibility);
      }
      // The included loading binding is flushed last, after its view model has been set above.
      executeBindingsOn(this.loadingLayout);
   }
}
