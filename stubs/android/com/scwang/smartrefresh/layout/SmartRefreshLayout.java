// Stand-in for the 1.x SmartRefreshLayout class name (not served by any registry): a thin
// subclass of the served 3.x kernel class, which does all the work. 1.x came with a default header
// and footer; the 3.x kernel loads more only with a footer, so the served classic ones are set.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }
}
