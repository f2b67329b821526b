// Stand-in for the com.lxj.xpopup library (not served by any registry): told which row of a list
// popup was chosen.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
