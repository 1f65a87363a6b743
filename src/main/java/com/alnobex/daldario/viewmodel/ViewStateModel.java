/*
 * Holds visibility flags for a list view, a grid view and an edit view driven by one int state,
 * and forwards clicks to an injected handler.
 */
package com.alnobex.daldario.viewmodel;

import android.view.View;

import com.alnobex.daldario.res.BindingIds;

public class ViewStateModel extends com.kelin.mvvmlight.base.BaseViewModel {

    public int listVisibility = View.GONE;
    public int gridVisibility = View.GONE;
    public int editVisibility = View.GONE;

    /**
     * May be null, in which case clickCommand ignores clicks.
     */
    private com.kelin.mvvmlight.command.Consumer<View> clickHandler;
    private int viewState;

    public final com.kelin.mvvmlight.command.Consumer<View> clickCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View item) {
            if (clickHandler != null){
                clickHandler.accept(item);
            }
        }
    });

    public ViewStateModel(com.kelin.mvvmlight.command.Consumer<View> clickHandler){
        this.clickHandler = clickHandler;
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int stat) {
        // State 0 shows only the list, 2 only the grid, 3 only the edit view, and 1 hides all
        // three; any other value is stored but keeps the previous flags.
        this.viewState = stat;

        switch (stat){
            case 0:
                gridVisibility = View.GONE;
                listVisibility = View.VISIBLE;
                editVisibility = View.GONE;
                break;
            case 2 :
                gridVisibility = View.VISIBLE;
                listVisibility = View.GONE;
                editVisibility = View.GONE;
                break;
            case 3:
                gridVisibility = View.GONE;
                listVisibility = View.GONE;
                editVisibility = View.VISIBLE;
                break;
            case 1:
                gridVisibility = View.GONE;
                listVisibility = View.GONE;
                editVisibility = View.GONE;
                break;
            default:
                break;
        }
        // All three properties are announced after every call, even when the flags did not change.
        notifyPropertyChanged(BindingIds.listVisibility);
        notifyPropertyChanged(BindingIds.gridVisibility);
        notifyPropertyChanged(BindingIds.editVisibility);
    }
}
