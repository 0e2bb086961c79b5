// Stand-in for Android-PickerView (com.bigkoo.pickerview): the options picker, shown as a plain
// AlertDialog list (stubs/, not the real library).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * show() opens an AlertDialog listing each item's toString(). Tapping an item closes the dialog
 * and calls onOptionsSelect(index, 0, 0, the dialog's list view); the cancel button and the back
 * key close it without a call. The dialog of the latest show() is returned by getDialog().
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener optionsSelectListener;
    private final String cancelText;
    private List<T> optionsItems = new ArrayList<>();
    private AlertDialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String cancelText) {
        this.context = context;
        this.optionsSelectListener = listener;
        this.cancelText = cancelText;
    }

    /**
     * One-level list of options.
     */
    public void setPicker(List<T> optionsItems) {
        this.optionsItems = optionsItems == null ? new ArrayList<T>() : optionsItems;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[optionsItems.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = optionsItems.get(i);
            labels[i] = item == null ? "" : item.toString();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                if (optionsSelectListener != null) {
                    optionsSelectListener.onOptionsSelect(which, 0, 0,
                            ((AlertDialog) dialogInterface).getListView());
                }
            }
        });
        builder.setNegativeButton(cancelText, null);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * The dialog opened by the latest show(), or null before the first one.
     */
    public AlertDialog getDialog() {
        return dialog;
    }
}
