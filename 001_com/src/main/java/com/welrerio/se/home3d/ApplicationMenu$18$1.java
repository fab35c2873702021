package com.welrerio.se.home3d;

import android.view.View;
import android.widget.AdapterView;

public class ApplicationMenu$18$1 implements AdapterView.OnItemClickListener {

	public static final long serialVersionUID = 0L;
	public final ApplicationMenu$18 parent;

    public ApplicationMenu$18$1(ApplicationMenu$18 applicationmenu18) {
    	super();
        parent = applicationmenu18;
    
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // Only position i picks the command and the row id l is ignored; the command is handled
        // before dismiss() runs.
        ApplicationMenu.access$5100(parent.this$0, ApplicationMenu.access$5000(parent.this$0).buttonToCommand(i));
        ApplicationMenu.access$4900(parent.this$0).dismiss();
    }
}
