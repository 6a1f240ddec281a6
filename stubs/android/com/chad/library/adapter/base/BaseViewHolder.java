// Stand-in for the BaseRecyclerViewAdapterHelper 2.x BaseViewHolder name (not served by any
// registry): a thin subclass of the served 3.x viewholder.BaseViewHolder.
package com.chad.library.adapter.base;

import android.view.View;

public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

    // Public (View) constructor: the adapter creates holders by reflection through it.
    public BaseViewHolder(View view) {
        super(view);
    }
}
