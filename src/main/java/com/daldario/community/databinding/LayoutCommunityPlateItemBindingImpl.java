/*
 * Binds a CommunityPlateClickHandler to a plate tile. setPlateModel stores it and marks dirty bit
 * 0x1; executeBindings then pulls the plate's image URL and name through getPlate and wires a
 * click listener to the root frame. Clicks go through PlateItemClickHandler, a single listener
 * instance kept in mClickHandler and rebound to each new model rather than allocated on every
 * pass. Bit 0x2 stands for a full invalidation set by invalidateAll, and dirty bits are read and
 * cleared under the instance lock.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldario.apicommunityserver.model.CommunityTopPlate;

import app.community.trade.CommunityPlateClickHandler;

public class LayoutCommunityPlateItemBindingImpl extends LayoutCommunityPlateItemBinding { 

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Created lazily on the first bind with a non-null model and reused afterwards.
     */
    @Nullable
    public PlateItemClickHandler mClickHandler;

    public LayoutCommunityPlateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutCommunityPlateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootFrame.setTag(null);
        this.plateImage.setTag(null);
        this.plateName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only plateModel is recognized; other ids return false with nothing changed.
        if (xf.BindingVariables.plateModel == variableId) {
            setPlateModel((CommunityPlateClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlateModel(@Nullable CommunityPlateClickHandler CommunityPlateClickHandler) {
        this.mPlateModel = CommunityPlateClickHandler;
        synchronized(this) {
            // ORed, so a pending invalidate-all bit 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(xf.BindingVariables.plateModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlateItemClickHandler clickHandlerJavaxAnnotationNullablecOnClick = null;
        CommunityTopPlate plateModelPlate = null;
        CommunityPlateClickHandler plateModel = mPlateModel;
        java.lang.String plateModelAGetPlateNameJavaLangString = null;
        java.lang.String plateModelGetIncomingImageJavaLangString = null;

        // Mask 0x3 covers the model bit and the full-invalidation bit, so either kind of change
        // refreshes the tile.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener, plate, image URL and name all stay null, so the
                // root loses its click listener and the image and text are bound to null.
                if (plateModel != null) {
                    // read plateModel::onClick
                    clickHandlerJavaxAnnotationNullablecOnClick = (((mClickHandler == null) ? (mClickHandler = new PlateItemClickHandler()) : mClickHandler).bind(plateModel));
                    // read plateModel.getPlate()
                    plateModelPlate = plateModel.getPlate();
                }


                // A model whose getPlate returns null still keeps its click listener, but the
                // image and name are bound to null.
                if (plateModelPlate != null) {
                    // read plateModel.getPlate().getIncomingImage()
                    plateModelGetIncomingImageJavaLangString = plateModelPlate.getIncomingImage();
                    // read plateModel.getPlate().getPlateName()
                    plateModelAGetPlateNameJavaLangString = plateModelPlate.getPlateName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootFrame.setOnClickListener(clickHandlerJavaxAnnotationNullablecOnClick);
            community.binding.CommunityBindingsKt.bindImageUrl(this.plateImage, plateModelGetIncomingImageJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateName, plateModelAGetPlateNameJavaLangString);
        }
    }
    /**
     * Adapts the handler to View.OnClickListener by forwarding the clicked view to the held
     * handler's onClick.
     */
    public static class PlateItemClickHandler implements android.view.View.OnClickListener{
        public CommunityPlateClickHandler value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0);
        }
        public PlateItemClickHandler bind(CommunityPlateClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so setOnClickListener clears the listener instead
            // of installing one with nothing behind it.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plateModel
        flag 1 (0x2L): null
    flag mapping end*/
}
