// App Inventor runtime stand-in: a button that lets the user pick one of its Elements from a list dialog.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import java.util.List;

public class ListPicker extends Button {
    List<?> elements = List.of();
    int selectionIndex;

    public ListPicker(ComponentContainer container) { super(container); }

    @Override
    void click() {
        EventDispatcher.dispatchEvent(this, "BeforePicking");
        String[] items = elements.stream().map(String::valueOf).toArray(String[]::new);
        new AlertDialog.Builder(getContext()).setItems(items, (dialog, which) -> {
            selectionIndex = which + 1;
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        }).show();
    }

    public void Elements(List<?> elements) { this.elements = elements; }

    /** The 1-based index of the picked element. */
    public int SelectionIndex() { return selectionIndex; }
}
